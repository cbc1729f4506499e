/*
 * Adds one typed payload object to the shared BaseBean fields; the payload stays null until
 * setData is called.
 */
package com.syvalin.http.bean;

/**
 * 已结束退货申请单记录
 */
public class ServiceReturnListBean extends BaseBean {
    private ServiceReturnListDataBean data;

    public ServiceReturnListDataBean getData() {
        return data;
    }

    public void setData(ServiceReturnListDataBean data) {
        this.data = data;
    }
}
