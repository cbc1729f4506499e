/*
 * Holds one cart row's ids, name, image, price and quantity as strings plus an int tick flag;
 * goods id, name, image and quantity can be rewritten, cart id and price cannot.
 */
package com.syvalin.http.bean;

//one cart row; isChecked is 1 while the row is ticked on screen
public class GoodIndexCartDataInfoBean {
    private String cart_id;
    private String goods_id;
    private String goods_name;
    private String goods_image;
    private String goods_price;
    /**
     * Quantity is text; a change writes a new string through setGoods_num, and any total needs it
     * parsed together with the price.
     */
    private String goods_num;
    /**
     * The tick flag is an int defaulting to 0, so a row counts as unticked until setIsChecked(1)
     * runs or a value is written.
     */
    private int isChecked;

    public String getCart_id() {
        return cart_id;
    }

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

    public String getGoods_image() {
        return goods_image;
    }

    public void setGoods_image(String goods_image) {
        this.goods_image = goods_image;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }
}
