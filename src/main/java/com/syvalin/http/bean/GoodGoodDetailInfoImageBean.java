/*
 * Wraps one goods_image string as an entry of GoodGoodDetailInfoBean's image list; null until set.
 */
package com.syvalin.http.bean;

public class GoodGoodDetailInfoImageBean {
    private String goods_image;
    public String getGoods_image() {
        return goods_image;
    }

    public void setGoods_image(String goods_image) {
        this.goods_image = goods_image;
    }
}
