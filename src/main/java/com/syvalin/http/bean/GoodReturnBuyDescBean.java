/*
 * Adds one GoodReturnBuyDescDataBean payload in a data field to what BaseBean holds; data is null
 * until set.
 */
package com.syvalin.http.bean;

public class GoodReturnBuyDescBean extends BaseBean {
    private GoodReturnBuyDescDataBean data;

    public GoodReturnBuyDescDataBean getData() {
        return data;
    }

    public void setData(GoodReturnBuyDescDataBean data) {
        this.data = data;
    }
}
