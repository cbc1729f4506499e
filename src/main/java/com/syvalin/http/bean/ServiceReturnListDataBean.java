/*
 * reply listing orders for return under info, reusing the row type of the return history reply;
 * getInfo returns the stored list, null until set.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","info":[{"order_id":..,"goods":[..],...}]}
public class ServiceReturnListDataBean {
    private int code;
    private String msg;
    private List<ServiceReturnListDataListBean> info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ServiceReturnListDataListBean> getInfo() {
        return info;
    }
}
