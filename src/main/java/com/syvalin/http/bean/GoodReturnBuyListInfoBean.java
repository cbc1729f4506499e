/*
 * Groups a goods_id and a returnbuy_val string with a list of GoodReturnBuyListGoodsBean records.
 * Nothing here ties this id to the ids inside the list or checks either of them.
 */
package com.syvalin.http.bean;

import java.util.List;

public class GoodReturnBuyListInfoBean {
    private String goods_id;
    private String returnbuy_val;
    /**
     * Null until set; no empty list is created here.
     */
    private List<GoodReturnBuyListGoodsBean> goods;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getReturnbuy_val() {
        return returnbuy_val;
    }

    public void setReturnbuy_val(String returnbuy_val) {
        this.returnbuy_val = returnbuy_val;
    }

    public List<GoodReturnBuyListGoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodReturnBuyListGoodsBean> goods) {
        this.goods = goods;
    }
}
