/*
 * Adds one GoodMyPointsDataBean payload in a data field to what BaseBean holds; data is null until
 * set.
 */
package com.syvalin.http.bean;

public class GoodMyPointsBean extends BaseBean {
    private GoodMyPointsDataBean data;

    public GoodMyPointsDataBean getData() {
        return data;
    }

    public void setData(GoodMyPointsDataBean data) {
        this.data = data;
    }
}
