/*
 * Adds one GoodReturnBuyImageDataBean payload in a data field to what BaseBean holds; data is null
 * until set.
 */
package com.syvalin.http.bean;

public class GoodReturnBuyImageBean extends BaseBean {
    private GoodReturnBuyImageDataBean data;

    public GoodReturnBuyImageDataBean getData() {
        return data;
    }

    public void setData(GoodReturnBuyImageDataBean data) {
        this.data = data;
    }
}
