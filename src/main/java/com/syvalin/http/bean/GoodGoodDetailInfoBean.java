/*
 * Holds one goods detail record as plain mutable state. It has text values such as id, name,
 * price, freight and stock, an int comment count, and two nested lists whose element types each
 * hold a single string. Each getter returns its field as stored and each setter overwrites it,
 * with no checks, copies or derived values. Reference fields stay null and comment_count stays 0
 * until set.
 */
package com.syvalin.http.bean;

import java.util.List;

public class GoodGoodDetailInfoBean {
    private String shareUrl;
    private String goods_id;
    private String goods_name;
    /**
     * Price, freight, advance ratio, stock and pre_amount are all kept as strings. Nothing here
     * parses them, so any arithmetic must convert first and cope with null or non-numeric text.
     */
    private String goods_price;
    private String goods_freight;
    private String advance_charge_ratio;
    private String goods_storage;
    private String goods_image;
    private String goods_commonid;
    private String evaluation_good_star;
    /**
     * Image list whose entries each wrap one goods_image string, separate from the single
     * goods_image field.
     */
    private List<GoodGoodDetailInfoImageBean> turn_img;
    /**
     * Kept as a String here, whereas GoodReturnBuyListGoodsBean holds good_rate as an int, so
     * moving the value between the two needs a conversion.
     */
    private String good_rate;
    /**
     * List of entries that each carry one groupbuy_id. It is null until set, since nothing here
     * creates an empty list.
     */
    private List<GoodGoodDetailIsGroupBuyBean> isGroupbuy;
    private String goods_jingle;
    /**
     * The only primitive field, so an unset count reads as 0, not null.
     */
    private int comment_count;
    private String returnbuy;
    private String detail;
    private String pre_amount;

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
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

    public List<GoodGoodDetailInfoImageBean> getTurn_img() {
        return turn_img;
    }

    public void setTurn_img(List<GoodGoodDetailInfoImageBean> turn_img) {
        this.turn_img = turn_img;
    }

    public String getGood_rate() {
        return good_rate;
    }

    public void setGood_rate(String good_rate) {
        this.good_rate = good_rate;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it are
     * visible through this bean.
     */
    public List<GoodGoodDetailIsGroupBuyBean> getIsGroupbuy() {
        return isGroupbuy;
    }

    public void setIsGroupbuy(List<GoodGoodDetailIsGroupBuyBean> isGroupbuy) {
        this.isGroupbuy = isGroupbuy;
    }

    public String getGoods_jingle() {
        return goods_jingle;
    }

    public void setGoods_jingle(String goods_jingle) {
        this.goods_jingle = goods_jingle;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public String getReturnbuy() {
        return returnbuy;
    }

    public void setReturnbuy(String returnbuy) {
        this.returnbuy = returnbuy;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getPre_amount() {
        return pre_amount;
    }

    public void setPre_amount(String pre_amount) {
        this.pre_amount = pre_amount;
    }
}
