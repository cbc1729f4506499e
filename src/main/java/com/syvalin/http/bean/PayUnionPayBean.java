/*
 * Adds one PayUnionPayDataBean payload in a data field to what BaseBean holds; null until set.
 */
package com.syvalin.http.bean;

public class PayUnionPayBean extends BaseBean {
    private PayUnionPayDataBean data;

    public PayUnionPayDataBean getData() {
        return data;
    }

    public void setData(PayUnionPayDataBean data) {
        this.data = data;
    }
}
