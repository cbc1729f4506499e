/*
 * Adds one typed payload object to BaseBean, exposed through a plain getter and setter, null until
 * set.
 */
package com.syvalin.http.bean;

/**
 * 标记为未收到货单提交
 */
public class ServiceRefundBean extends BaseBean {
    private ServiceRefundDataBean data;

    public ServiceRefundDataBean getData() {
        return data;
    }

    public void setData(ServiceRefundDataBean data) {
        this.data = data;
    }
}
