/*
 * Adds one typed payload object to the shared BaseBean fields; the payload stays null until
 * setData is called.
 */
package com.syvalin.http.bean;

/**
 * 退款提交前申请单查看
 */
public class ServiceRefundDisplayBean extends BaseBean {
    private ServiceRefundDisplayDataBean data;

    public ServiceRefundDisplayDataBean getData() {
        return data;
    }

    public void setData(ServiceRefundDisplayDataBean data) {
        this.data = data;
    }
}
