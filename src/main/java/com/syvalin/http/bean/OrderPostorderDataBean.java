/*
 * reply to posting an order; info is a plain string, per the sample the new order's id.
 */
package com.syvalin.http.bean;

//"data":{"code":0,"msg":"","info":"order_id"}
public class OrderPostorderDataBean {
    private int code;
    private String msg;
    private String info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getInfo() {
        return info;
    }
}
