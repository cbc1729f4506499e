/*
 * one applied refund or return, all seven fields held as strings, prices and counts included; only
 * goods_name has a setter.
 */
package com.syvalin.http.bean;

//a refund or return already applied for
public class RefundReturnDetailInfoBean {
    private String order_sn;
    private String goods_name;
    /**
     * prices and quantities are strings, so any sum or comparison needs parsing first: a
     * refund_amount of "12.50" must be parsed before it can be weighed against goods_pay_price.
     */
    private String goods_pay_price;
    private String goods_num;
    private String refund_amount;
    /**
     * refund_num and goods_num are both strings, so checking the refunded count against the
     * ordered count needs two parses.
     */
    private String refund_num;
    private String buyer_message;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_pay_price() {
        return goods_pay_price;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public String getRefund_amount() {
        return refund_amount;
    }

    public String getRefund_num() {
        return refund_num;
    }

    public String getBuyer_message() {
        return buyer_message;
    }
}
