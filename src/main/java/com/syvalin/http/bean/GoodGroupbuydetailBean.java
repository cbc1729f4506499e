/*
 * Adds one GoodGroupbuydetailDataBean payload in a data field to what BaseBean holds; data is null
 * until set.
 */
package com.syvalin.http.bean;

public class GoodGroupbuydetailBean extends BaseBean {
    private GoodGroupbuydetailDataBean data;

    public GoodGroupbuydetailDataBean getData() {
        return data;
    }

    public void setData(GoodGroupbuydetailDataBean data) {
        this.data = data;
    }
}
