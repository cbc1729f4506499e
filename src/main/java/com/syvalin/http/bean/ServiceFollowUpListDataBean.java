/*
 * reply listing orders open to after-sale service under the key list; each element nests its own
 * goods list.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","list":[{"order_id":..,"goods":[..],...}]}
public class ServiceFollowUpListDataBean {
    private int code;
    private String msg;
    private List<ServiceFollowUpListDataListBean> list;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * the live list is returned, not a copy; it is null until set, so guard before iterating.
     */
    public List<ServiceFollowUpListDataListBean> getList() {
        return list;
    }

    public void setList(List<ServiceFollowUpListDataListBean> list) {
        this.list = list;
    }
}
