/*
 * reply listing past after-sale requests under the key list, with a setter so the list can be
 * replaced whole.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","list":[{"service_id":..,...}]}
public class ServiceFollowUpHistoryDataBean {
    private int code;
    private String msg;
    private List<ServiceFollowUpHistoryListBean> list;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * returns the live list, not a copy; null until set, so guard before iterating.
     */
    public List<ServiceFollowUpHistoryListBean> getList() {
        return list;
    }

    public void setList(List<ServiceFollowUpHistoryListBean> list) {
        this.list = list;
    }
}
