/*
 * Adds one GoodGroupbuylistDataBean payload in a data field to what BaseBean holds; data is null
 * until set.
 */
package com.syvalin.http.bean;

public class GoodGroupbuylistBean extends BaseBean {
    private GoodGroupbuylistDataBean data;

    public GoodGroupbuylistDataBean getData() {
        return data;
    }

    public void setData(GoodGroupbuylistDataBean data) {
        this.data = data;
    }
}
