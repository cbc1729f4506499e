/*
 * Adds one OrderDetailDataBean payload in a data field to what BaseBean holds; null until set.
 */
package com.syvalin.http.bean;

public class OrderDetailBean extends BaseBean {
    private OrderDetailDataBean data;

    public OrderDetailDataBean getData() {
        return data;
    }

    public void setData(OrderDetailDataBean data) {
        this.data = data;
    }
}
