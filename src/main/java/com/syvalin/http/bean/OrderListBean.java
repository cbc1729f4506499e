/*
 * Adds one OrderListDataBean payload in a data field to what BaseBean holds; null until set.
 */
package com.syvalin.http.bean;

public class OrderListBean extends BaseBean {
    private OrderListDataBean data;

    public OrderListDataBean getData() {
        return data;
    }

    public void setData(OrderListDataBean data) {
        this.data = data;
    }
}
