/*
 * Wraps reply code, message and the list of cart rows; the getter hands back the list itself.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","info":[{"cart_id":"..",...}]}
public class GoodIndexCartDataBean {
    private int code;
    private String msg;
    private List<GoodIndexCartDataInfoBean> info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<GoodIndexCartDataInfoBean> getInfo() {
        return info;
    }
}
