/*
 * Adds one typed payload object to the shared BaseBean fields; the payload stays null until
 * setData is called.
 */
package com.syvalin.http.bean;

/**
 * 申请退款维权历史记录
 */
public class ServiceRefundHistoryBean extends BaseBean {
    private ServiceRefundHistoryDataBean data;

    public ServiceRefundHistoryDataBean getData() {
        return data;
    }

    public void setData(ServiceRefundHistoryDataBean data) {
        this.data = data;
    }
}
