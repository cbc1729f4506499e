/*
 * Wraps reply code, message and a list of saved goods entries; getInfo returns the stored list,
 * which is null if never filled.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","info":[{"goods_id":"..",...}]}
public class GoodFavoListDataBean {
    private int code;
    private String msg;
    private List<GoodFavoListDataInfoBean> info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<GoodFavoListDataInfoBean> getInfo() {
        return info;
    }
}
