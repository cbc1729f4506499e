/*
 * Adds one typed payload object to the shared BaseBean fields; the payload stays null until
 * setData is called.
 */
package com.syvalin.http.bean;

/**
 * 退货提交前申请单查看
 */
public class ServiceReturnDisplayBean extends BaseBean {
    private ServiceReturnDisplayDataBean data;

    public ServiceReturnDisplayDataBean getData() {
        return data;
    }

    public void setData(ServiceReturnDisplayDataBean data) {
        this.data = data;
    }
}
