/*
 * Adds one typed payload object to the shared BaseBean fields; the payload stays null until
 * setData is called.
 */
package com.syvalin.http.bean;

/**
 * 取消退货申请
 */
public class ServiceReturnCancelBean extends BaseBean {
    private ServiceReturnCancelDataBean data;

    public ServiceReturnCancelDataBean getData() {
        return data;
    }

    public void setData(ServiceReturnCancelDataBean data) {
        this.data = data;
    }
}
