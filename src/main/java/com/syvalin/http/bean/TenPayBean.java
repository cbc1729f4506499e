/*
 * Adds one typed payload object to BaseBean through a plain getter and setter, null until set.
 */
package com.syvalin.http.bean;

/**
 * 财付通支付，提交支付信息接口
 */
public class TenPayBean extends BaseBean {
    private TenPayDataBean data;

    public TenPayDataBean getData() {
        return data;
    }

    public void setData(TenPayDataBean data) {
        this.data = data;
    }
}
