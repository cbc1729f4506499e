/*
 * Adds one typed payload object to the shared BaseBean fields; the payload stays null until
 * setData is called.
 */
package com.syvalin.http.bean;

/**
 * 维权服务商品主题编号
 */
public class ServiceFollowUpSubjectBean extends BaseBean {
    private ServiceFollowUpSubjectDataBean data;

    public ServiceFollowUpSubjectDataBean getData() {
        return data;
    }

    public void setData(ServiceFollowUpSubjectDataBean data) {
        this.data = data;
    }
}
