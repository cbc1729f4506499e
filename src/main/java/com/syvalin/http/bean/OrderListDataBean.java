/*
 * Wraps reply code, message and a list of order entries; the getter returns that list directly.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","info":[{"order_id":"..",...}]}
public class OrderListDataBean {
    private int code;
    private String msg;
    private List<OrderListInfoBean> info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<OrderListInfoBean> getInfo() {
        return info;
    }
}
