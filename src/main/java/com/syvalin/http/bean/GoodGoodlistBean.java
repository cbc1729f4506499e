/*
 * Adds one GoodGoodlistDataBean payload in a data field to what BaseBean holds; data is null until
 * set.
 */
package com.syvalin.http.bean;

/**
 * 商品列表
 */
public class GoodGoodlistBean extends BaseBean {
    private GoodGoodlistDataBean data;

    public GoodGoodlistDataBean getData() {
        return data;
    }

    public void setData(GoodGoodlistDataBean data) {
        this.data = data;
    }
}
