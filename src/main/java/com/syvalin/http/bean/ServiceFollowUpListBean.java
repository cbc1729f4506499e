/*
 * Adds one typed payload object to the shared BaseBean fields; the payload stays null until
 * setData is called.
 */
package com.syvalin.http.bean;

/**
 * 维权服务申请单记录
 */
public class ServiceFollowUpListBean extends BaseBean {
    private ServiceFollowUpListDataBean data;

    public ServiceFollowUpListDataBean getData() {
        return data;
    }

    public void setData(ServiceFollowUpListDataBean data) {
        this.data = data;
    }
}
