/*
 * Holds one group buy summary: ids, names, intro, image, group and regular prices, buyer count and
 * start and end times, all as strings; only goods_id and goods_name have setters.
 */
package com.syvalin.http.bean;

//one group buy of the group buy list
public class GoodGroupbuylistInfoBean {
    private String groupbuy_id;
    private String goods_id;
    private String goods_name;
    private String groupbuy_intro;
    private String groupbuy_image;
    /**
     * Group price and regular goods price are separate strings; any discount shown must be
     * computed from both after parsing.
     */
    private String groupbuy_price;
    private String goods_price;
    /**
     * Buyer count is text, so a null or non-numeric value must be handled before treating it as a
     * number.
     */
    private String buyer_count;
    private String start_time;
    private String end_time;

    public String getGroupbuy_id() {
        return groupbuy_id;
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

    public String getGroupbuy_intro() {
        return groupbuy_intro;
    }

    public String getGroupbuy_image() {
        return groupbuy_image;
    }

    public String getGroupbuy_price() {
        return groupbuy_price;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getBuyer_count() {
        return buyer_count;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }
}
