/*
 * Holds an image source string and a goods id string, both unchecked and null until set.
 */
package com.syvalin.http.bean;

public class ShopIndexPicImgBean {
    private String goods_id;
    private String src;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }
}
