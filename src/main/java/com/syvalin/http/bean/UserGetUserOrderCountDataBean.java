/*
 * Holds an order-count reply as read-only data: a numeric status code, a message string and a
 * nested info object, each exposed by a getter only.
 */
package com.syvalin.http.bean;

//"data":{"code":0,"msg":"","info":{"no_pay_count":"..",...}}
public class UserGetUserOrderCountDataBean {
    private int code;
    private String msg;
    /**
     * This field is null until filled, so callers must check it before reading any count.
     */
    private UserGetUserOrderCountDataInfoBean info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public UserGetUserOrderCountDataInfoBean getInfo() {
        return info;
    }
}
