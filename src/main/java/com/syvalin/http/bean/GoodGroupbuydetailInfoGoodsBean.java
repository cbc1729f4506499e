/*
 * Holds goods data for a group buy: id, name, stock, advance charge ratio, freight, star and rate
 * strings, an int comment count, detail text and a carousel image list; only id and name can be
 * set.
 */
package com.syvalin.http.bean;

import java.util.List;

//the goods of a group buy
public class GoodGroupbuydetailInfoGoodsBean {
    private String goods_id;
    private String goods_name;
    private String goods_storage;
    /**
     * Ratio, freight, star and rate stay strings, so a caller formats or parses them itself.
     */
    private String advance_charge_ratio;
    private String goods_freight;
    private String evaluation_good_star;
    private String good_rate;
    /**
     * The comment count is an int, so a missing value leaves it 0 rather than null.
     */
    private int comment_count;
    private String detail;
    /**
     * The carousel list may be null when never filled, so readers check before iterating.
     */
    private List<GoodGroupbuydetailInfoGoodsImageBean> turn_img;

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

    public String getGoods_storage() {
        return goods_storage;
    }

    public String getAdvance_charge_ratio() {
        return advance_charge_ratio;
    }

    public String getGoods_freight() {
        return goods_freight;
    }

    public String getEvaluation_good_star() {
        return evaluation_good_star;
    }

    public String getGood_rate() {
        return good_rate;
    }

    public int getComment_count() {
        return comment_count;
    }

    public String getDetail() {
        return detail;
    }

    public List<GoodGroupbuydetailInfoGoodsImageBean> getTurn_img() {
        return turn_img;
    }
}
