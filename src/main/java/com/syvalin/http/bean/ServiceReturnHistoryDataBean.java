/*
 * reply listing past returns under the key list; its elements use the same row type as the return
 * list reply, so both share one shape.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","list":[{"order_id":..,"goods":[..],...}]}
public class ServiceReturnHistoryDataBean {
    private int code;
    private String msg;
    private List<ServiceReturnListDataListBean> list;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * returns the stored list itself, not a copy; setList replaces it whole.
     */
    public List<ServiceReturnListDataListBean> getList() {
        return list;
    }

    public void setList(List<ServiceReturnListDataListBean> list) {
        this.list = list;
    }
}
