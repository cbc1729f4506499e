/*
 * Holds one goods line of an order: ids, name, image, paid price and quantity as strings, two int
 * seller states, and a state text that only the screen sets.
 */
package com.syvalin.http.bean;

//one goods of an order; orderType is the order state text set by the screen
public class OrderListGoodsBean {
    private String order_id;
    private String goods_id;
    private String goods_name;
    private String goods_image;
    private String goods_pay_price;
    private String goods_num;
    /**
     * Refund and return seller states are ints, so a missing value reads as 0.
     */
    private int refund_seller_state;
    private int return_seller_state;
    /**
     * orderType has a setter so each goods line can carry its order's state text for display
     * alongside the row.
     */
    private String orderType;

    public String getOrder_id() {
        return order_id;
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

    public String getGoods_pay_price() {
        return goods_pay_price;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public int getRefund_seller_state() {
        return refund_seller_state;
    }

    public int getReturn_seller_state() {
        return return_seller_state;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
