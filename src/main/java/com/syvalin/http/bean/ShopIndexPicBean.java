/*
 * Adds one typed payload object to BaseBean, exposed through a plain getter and setter, null until
 * set.
 */
package com.syvalin.http.bean;

/**
 * 多商家店铺首页顶部幻灯图片
 */
public class ShopIndexPicBean extends BaseBean {
    private ShopIndexPicDataBean data;

    public ShopIndexPicDataBean getData() {
        return data;
    }

    public void setData(ShopIndexPicDataBean data) {
        this.data = data;
    }
}
