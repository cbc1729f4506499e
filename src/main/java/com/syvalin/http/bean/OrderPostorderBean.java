/*
 * Adds one OrderPostorderDataBean payload in a data field to what BaseBean holds; data is null
 * until set.
 */
package com.syvalin.http.bean;

public class OrderPostorderBean extends BaseBean {
    private OrderPostorderDataBean data;

    public OrderPostorderDataBean getData() {
        return data;
    }

    public void setData(OrderPostorderDataBean data) {
        this.data = data;
    }
}
