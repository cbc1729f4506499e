/*
 * Holds a sign-in reply as read-only data: a status code, a message and the signed-in members as a
 * list.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","info":[{"member_id":"..","member_type":..}]}
public class UserLoginDataBean {
    private int code;
    private String msg;
    /**
     * This is a list rather than a single object; it is null until filled, so guard against null
     * and empty before taking an element.
     */
    private List<UserLoginInfoBean> info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<UserLoginInfoBean> getInfo() {
        return info;
    }
}
