/*
 * Adds one typed payload object to the shared BaseBean fields; the payload stays null until
 * setData is called.
 */
package com.syvalin.http.bean;

/**
 * 取消退款申请
 */
public class ServiceRefundCancelBean extends BaseBean {
    private ServiceRefundCancelDataBean data;

    public ServiceRefundCancelDataBean getData() {
        return data;
    }

    public void setData(ServiceRefundCancelDataBean data) {
        this.data = data;
    }
}
