/*
 * Wraps a single goods_image string with a getter and setter; the value is null until set.
 */
package com.syvalin.http.bean;

public class GoodGroupbuydetailInfoGoodsImageBean {
    private String goods_image;

    public String getGoods_image() {
        return goods_image;
    }

    public void setGoods_image(String goods_image) {
        this.goods_image = goods_image;
    }
}
