/*
 * Wraps reply code, message and a list of group buy summaries; the getter returns the stored list.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","info":[{"groupbuy_id":"..",...}]}
public class GoodGroupbuylistDataBean {
    private int code;
    private String msg;
    private List<GoodGroupbuylistInfoBean> info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<GoodGroupbuylistInfoBean> getInfo() {
        return info;
    }
}
