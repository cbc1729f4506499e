/*
 * Holds one goods list entry: a subset of the detail record's text fields plus a group-buy list
 * whose entries each hold one groupbuy_id. Accessors store and return values unchanged.
 */
package com.syvalin.http.bean;

import java.util.List;

public class GoodGoodlistInfoBean {
    private String goods_id;
    private String goods_name;
    /**
     * As in the detail bean, price, freight, ratio and pre_amount are strings that callers must
     * parse themselves.
     */
    private String goods_price;
    private String goods_freight;
    private String advance_charge_ratio;
    /**
     * Uses GoodGoodlistInfoIsGroupBean rather than the detail bean's GoodGoodDetailIsGroupBuyBean.
     * Both hold one groupbuy_id, but they are distinct types, so lists cannot be assigned across
     * the two beans without copying.
     */
    private List<GoodGoodlistInfoIsGroupBean> isGroupbuy;
    private String goods_image;
    private String pre_amount;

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

    public List<GoodGoodlistInfoIsGroupBean> getIsGroupbuy() {
        return isGroupbuy;
    }

    public void setIsGroupbuy(List<GoodGoodlistInfoIsGroupBean> isGroupbuy) {
        this.isGroupbuy = isGroupbuy;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public void setGoods_image(String goods_image) {
        this.goods_image = goods_image;
    }

    public String getPre_amount() {
        return pre_amount;
    }

    public void setPre_amount(String pre_amount) {
        this.pre_amount = pre_amount;
    }
}
