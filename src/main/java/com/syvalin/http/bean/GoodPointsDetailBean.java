/*
 * Adds one GoodPointsDetailDataBean payload in a data field to what BaseBean holds; data is null
 * until set.
 */
package com.syvalin.http.bean;

public class GoodPointsDetailBean extends BaseBean {
    private GoodPointsDetailDataBean data;

    public GoodPointsDetailDataBean getData() {
        return data;
    }

    public void setData(GoodPointsDetailDataBean data) {
        this.data = data;
    }
}
