/*
 * Holds one goods record inside a returnbuy list entry. It has text fields for id, name, price,
 * freight, stock, images and star rating, a list of image entries, and two int counters. It
 * repeats most of GoodGoodDetailInfoBean's fields, but not all. Getters and setters pass values
 * through unchanged, so unset references read as null and unset ints as 0.
 */
package com.syvalin.http.bean;

import java.util.List;

public class GoodReturnBuyListGoodsBean {
    private String goods_id;
    private String goods_name;
    /**
     * Price, freight and advance ratio are strings, so any numeric use has to parse them and
     * handle null or malformed text.
     */
    private String goods_price;
    private String goods_freight;
    private String advance_charge_ratio;
    private String goods_storage;
    private String goods_image;
    private String goods_jingle;
    private String goods_commonid;
    private String evaluation_good_star;
    /**
     * Entries are GoodReturnBuyListTurnImgBean, each holding one goods_image string; the list is
     * null until set.
     */
    private List<GoodReturnBuyListTurnImgBean> turn_img;
    /**
     * Held as an int here but as a String in GoodGoodDetailInfoBean, so code copying between the
     * two must convert. An absent value reads as 0, which cannot be told apart from a real zero.
     */
    private int good_rate;
    /**
     * Also primitive, so an unset count defaults to 0 rather than null.
     */
    private int comment_count;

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

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getGoods_freight() {
        return goods_freight;
    }

    public void setGoods_freight(String goods_freight) {
        this.goods_freight = goods_freight;
    }

    public String getAdvance_charge_ratio() {
        return advance_charge_ratio;
    }

    public void setAdvance_charge_ratio(String advance_charge_ratio) {
        this.advance_charge_ratio = advance_charge_ratio;
    }

    public String getGoods_storage() {
        return goods_storage;
    }

    public void setGoods_storage(String goods_storage) {
        this.goods_storage = goods_storage;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public void setGoods_image(String goods_image) {
        this.goods_image = goods_image;
    }

    public String getGoods_jingle() {
        return goods_jingle;
    }

    public void setGoods_jingle(String goods_jingle) {
        this.goods_jingle = goods_jingle;
    }

    public String getGoods_commonid() {
        return goods_commonid;
    }

    public void setGoods_commonid(String goods_commonid) {
        this.goods_commonid = goods_commonid;
    }

    public String getEvaluation_good_star() {
        return evaluation_good_star;
    }

    public void setEvaluation_good_star(String evaluation_good_star) {
        this.evaluation_good_star = evaluation_good_star;
    }

    /**
     * Returns the stored list reference, not a copy.
     */
    public List<GoodReturnBuyListTurnImgBean> getTurn_img() {
        return turn_img;
    }

    public void setTurn_img(List<GoodReturnBuyListTurnImgBean> turn_img) {
        this.turn_img = turn_img;
    }

    public int getGood_rate() {
        return good_rate;
    }

    public void setGood_rate(int good_rate) {
        this.good_rate = good_rate;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }
}
