/*
 * Adds one typed payload object to the shared BaseBean fields; the payload stays null until
 * setData is called.
 */
package com.syvalin.http.bean;

/**
 * 用户取消维权申请
 */
public class ServiceFollowUpCancelBean extends BaseBean {
    private ServiceFollowUpCancelDataBean data;

    public ServiceFollowUpCancelDataBean getData() {
        return data;
    }

    public void setData(ServiceFollowUpCancelDataBean data) {
        this.data = data;
    }
}
