/*
 * Adds one typed payload object to the shared BaseBean fields; the payload stays null until
 * setData is called.
 */
package com.syvalin.http.bean;

/**
 * 维权服务退货单记录
 */
public class ServiceFollowUpDetailBean extends BaseBean {
    private ServiceFollowUpDetailDataBean data;

    public ServiceFollowUpDetailDataBean getData() {
        return data;
    }

    public void setData(ServiceFollowUpDetailDataBean data) {
        this.data = data;
    }
}
