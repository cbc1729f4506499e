/*
 * Request body for starting a bank-card payment, carrying the order number and the amount, both
 * fixed at construction.
 */
package com.syvalin.http.post;

//银联支付
public class PayUnionPayPostBean {
    private String order_sn;//订单编号
    /**
     * The amount is a double, so a binary fraction may hold the amount only approximately; for
     * example 0.1 cannot be stored exactly.
     */
    private double order_amount;//支付金额

    public PayUnionPayPostBean(String order_sn, double order_amount) {
        this.order_sn = order_sn;
        this.order_amount = order_amount;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public double getOrder_amount() {
        return order_amount;
    }
}
