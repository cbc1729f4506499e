/*
 * Adds one typed payload object to BaseBean, exposed through a plain getter and setter, null until
 * set.
 */
package com.syvalin.http.bean;

/**
 * 多商家店铺首页限时折扣商品/抢购/优惠套装
 */
public class ShopIndexSaleBean extends BaseBean {
    private ShopIndexSaleDataBean data;

    public ShopIndexSaleDataBean getData() {
        return data;
    }

    public void setData(ShopIndexSaleDataBean data) {
        this.data = data;
    }
}
