/*
 * Adds one typed payload object to the shared BaseBean fields; the payload stays null until
 * setData is called.
 */
package com.syvalin.http.bean;

/**
 * 退货申请维权历史记录
 */
public class ServiceFollowUpHistoryBean extends BaseBean {
    private ServiceFollowUpHistoryDataBean data;

    public ServiceFollowUpHistoryDataBean getData() {
        return data;
    }

    public void setData(ServiceFollowUpHistoryDataBean data) {
        this.data = data;
    }
}
