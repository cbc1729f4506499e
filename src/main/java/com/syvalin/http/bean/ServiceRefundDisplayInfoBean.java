/*
 * one goods offered for refund: string ids and number, name, float price and int count; only
 * goods_id and goods_name can be rewritten.
 */
package com.syvalin.http.bean;

//the ordered goods a refund is applied for
public class ServiceRefundDisplayInfoBean {
    /**
     * order_id and goods_id are strings here but ints in the return display bean, so code shared
     * between the two must convert.
     */
    private String order_id;
    private String goods_id;
    private String order_sn;
    private String goods_name;
    /**
     * float keeps about seven significant digits, so a price like 0.1 is stored only
     * approximately.
     */
    private float goods_pay_price;
    private int goods_num;

    public String getOrder_id() {
        return order_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public float getGoods_pay_price() {
        return goods_pay_price;
    }

    public int getGoods_num() {
        return goods_num;
    }
}
