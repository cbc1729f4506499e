/*
 * Adds one typed payload object to the shared BaseBean fields; the payload stays null until
 * setData is called.
 */
package com.syvalin.http.bean;

/**
 * 已结束退款申请单记录
 */
public class ServiceRefundListBean extends BaseBean {
    private ServiceRefundListDataBean data;

    public ServiceRefundListDataBean getData() {
        return data;
    }

    public void setData(ServiceRefundListDataBean data) {
        this.data = data;
    }
}
