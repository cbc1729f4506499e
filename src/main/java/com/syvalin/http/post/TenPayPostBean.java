/*
 * Pairs an order number with the amount to pay for it. Both are fixed at construction and can only
 * be read afterwards; the amount is held as a float.
 */
package com.syvalin.http.post;

//财付通支付
public class TenPayPostBean {
    private String order_sn;//订单编号
    private float order_amount;//支付金额

    public TenPayPostBean(String order_sn, float order_amount) {
        this.order_sn = order_sn;
        this.order_amount = order_amount;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public float getOrder_amount() {
        return order_amount;
    }
}
