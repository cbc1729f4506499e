/*
 * Holds one group buy's id, intro, price, sold count and time range as strings, plus its goods
 * list, the only field with a setter.
 */
package com.syvalin.http.bean;

import java.util.List;

//one group buy with its goods
public class GoodGroupbuydetailInfoBean {
    private String groupbuy_id;
    private String groupbuy_intro;
    private String groupbuy_price;
    /**
     * Count and price stay text, so numeric use needs parsing and handling of null.
     */
    private String buy_quantity;
    /**
     * Start and end times are strings whose format this class leaves open; order them only after
     * parsing.
     */
    private String start_time;
    private String end_time;
    private List<GoodGroupbuydetailInfoGoodsBean> goods;

    public String getGroupbuy_id() {
        return groupbuy_id;
    }

    public String getGroupbuy_intro() {
        return groupbuy_intro;
    }

    public String getGroupbuy_price() {
        return groupbuy_price;
    }

    public String getBuy_quantity() {
        return buy_quantity;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public List<GoodGroupbuydetailInfoGoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodGroupbuydetailInfoGoodsBean> goods) {
        this.goods = goods;
    }
}
