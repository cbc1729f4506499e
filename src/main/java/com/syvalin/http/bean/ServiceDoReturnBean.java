/*
 * Adds one typed payload object to BaseBean, exposed through a plain getter and setter, null until
 * set.
 */
package com.syvalin.http.bean;

/**
 * 订单退货申请提交
 */
public class ServiceDoReturnBean extends BaseBean {
    private ServiceDoReturnDataBean data;

    public ServiceDoReturnDataBean getData() {
        return data;
    }

    public void setData(ServiceDoReturnDataBean data) {
        this.data = data;
    }
}
