/*
 * Adds one typed payload object to BaseBean, exposed through a plain getter and setter, null until
 * set.
 */
package com.syvalin.http.bean;

/**
 * 维权服务申请
 */
public class ServiceFollowUpBean extends BaseBean {
    private ServiceFollowUpDataBean data;

    public ServiceFollowUpDataBean getData() {
        return data;
    }

    public void setData(ServiceFollowUpDataBean data) {
        this.data = data;
    }
}
