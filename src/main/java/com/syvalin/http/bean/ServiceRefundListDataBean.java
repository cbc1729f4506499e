/*
 * reply listing refundable orders under info; getInfo returns the stored list, not a copy, and it
 * is null until set.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","info":[{"order_id":..,"goods":[..],...}]}
public class ServiceRefundListDataBean {
    private int code;
    private String msg;
    private List<ServiceRefundListDataListBean> info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ServiceRefundListDataListBean> getInfo() {
        return info;
    }
}
