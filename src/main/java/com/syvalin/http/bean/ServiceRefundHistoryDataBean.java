/*
 * reply listing past refunds under info; each element carries string states and its own goods
 * list, and getInfo returns the stored list itself.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","info":[{"order_id":"..","goods":[..],...}]}
public class ServiceRefundHistoryDataBean {
    private int code;
    private String msg;
    private List<ServiceRefundHistoryDataListBean> info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ServiceRefundHistoryDataListBean> getInfo() {
        return info;
    }
}
