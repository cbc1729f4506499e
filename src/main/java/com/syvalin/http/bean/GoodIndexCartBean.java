/*
 * Adds one GoodIndexCartDataBean payload in a data field to what BaseBean holds; data is null
 * until set.
 */
package com.syvalin.http.bean;

public class GoodIndexCartBean extends BaseBean {
    private GoodIndexCartDataBean data;

    public GoodIndexCartDataBean getData() {
        return data;
    }

    public void setData(GoodIndexCartDataBean data) {
        this.data = data;
    }
}
