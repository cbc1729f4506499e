/*
 * Wraps reply code, message and a list of promotion entries; info stays null until filled, and the
 * getter returns the live list.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","info":[{"image_url":"..",...}]}
public class GoodAppactListDataBean {
    private int code;
    private String msg;
    private List<GoodAppactListInfoBean> info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<GoodAppactListInfoBean> getInfo() {
        return info;
    }
}
