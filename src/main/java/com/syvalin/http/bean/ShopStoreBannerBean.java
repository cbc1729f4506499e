/*
 * Adds one typed payload object to BaseBean, exposed through a plain getter and setter, null until
 * set.
 */
package com.syvalin.http.bean;

/**
 * 多商家店铺轮换图片
 */
public class ShopStoreBannerBean extends BaseBean {
    private ShopStoreBannerDataBean data;

    public ShopStoreBannerDataBean getData() {
        return data;
    }

    public void setData(ShopStoreBannerDataBean data) {
        this.data = data;
    }
}
