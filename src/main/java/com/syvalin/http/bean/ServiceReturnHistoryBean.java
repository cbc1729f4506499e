/*
 * Adds one typed payload object to the shared BaseBean fields; the payload stays null until
 * setData is called.
 */
package com.syvalin.http.bean;

/**
 * 申请退货维权历史记录
 */
public class ServiceReturnHistoryBean extends BaseBean {
    private ServiceReturnHistoryDataBean data;

    public ServiceReturnHistoryDataBean getData() {
        return data;
    }

    public void setData(ServiceReturnHistoryDataBean data) {
        this.data = data;
    }
}
