/*
 * Adds one GoodReturnBuyListDataBean payload in a data field to what BaseBean holds; data is null
 * until set.
 */
package com.syvalin.http.bean;

public class GoodReturnBuyListBean extends BaseBean {
    private GoodReturnBuyListDataBean data;

    public GoodReturnBuyListDataBean getData() {
        return data;
    }

    public void setData(GoodReturnBuyListDataBean data) {
        this.data = data;
    }
}
