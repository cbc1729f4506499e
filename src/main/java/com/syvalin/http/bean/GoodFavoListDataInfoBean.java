/*
 * Holds one saved goods entry as strings; id, name and image can be rewritten, while the slogan
 * text and price stay read-only.
 */
package com.syvalin.http.bean;

//one collected goods
public class GoodFavoListDataInfoBean {
    private String goods_id;
    private String goods_name;
    private String goods_jingle;
    /**
     * Price is kept as text, so any arithmetic needs parsing, and a null or malformed value has to
     * be handled there.
     */
    private String goods_price;
    private String goods_image;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_jingle() {
        return goods_jingle;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public void setGoods_image(String goods_image) {
        this.goods_image = goods_image;
    }
}
