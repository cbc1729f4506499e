/*
 * Adds one typed payload object to the shared BaseBean fields; the payload stays null until
 * setData is called.
 */
package com.syvalin.http.bean;

/**
 * 退款退货记录详情
 */
public class RefundReturnDetailBean extends BaseBean {
    private RefundReturnDetailDataBean data;

    public RefundReturnDetailDataBean getData() {
        return data;
    }

    public void setData(RefundReturnDetailDataBean data) {
        this.data = data;
    }
}
