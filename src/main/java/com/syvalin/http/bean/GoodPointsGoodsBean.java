/*
 * Adds one GoodPointsGoodsDataBean payload in a data field to what BaseBean holds; data is null
 * until set.
 */
package com.syvalin.http.bean;

public class GoodPointsGoodsBean extends BaseBean {
    private GoodPointsGoodsDataBean data;

    public GoodPointsGoodsDataBean getData() {
        return data;
    }

    public void setData(GoodPointsGoodsDataBean data) {
        this.data = data;
    }
}
