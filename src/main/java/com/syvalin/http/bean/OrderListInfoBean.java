/*
 * Holds one order: ids, serial, times, state, amounts, payment code and invoice id as strings,
 * plus its goods list, delivery address and invoice list.
 */
package com.syvalin.http.bean;

import java.util.List;

//one order; order_state "0" cancelled, "10" unpaid, "20" paid, "30" sent, "40" received
public class OrderListInfoBean {
    private String order_id;
    private String order_sn;
    private String add_time;
    /**
     * Order state is text; compare with equals against the codes in the class comment, e.g. "20"
     * for paid.
     */
    private String order_state;
    /**
     * Goods amount, shipping fee, order amount and pay amount are separate strings; only the goods
     * amount can be rewritten.
     */
    private String goods_amount;
    private String shipping_fee;
    private String order_amount;
    private String pay_amount;
    private String pre_pay;
    private String payment_code;
    private String finnshed_time;
    private String inv_id;
    /**
     * Goods and address have setters so they can be replaced after loading; the invoice list has
     * only a getter.
     */
    private List<OrderListGoodsBean> goods;
    private OrderListAddressBean address;
    private List<OrderListInvoiceBean> invoice;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getOrder_state() {
        return order_state;
    }

    public String getGoods_amount() {
        return goods_amount;
    }

    public void setGoods_amount(String goods_amount) {
        this.goods_amount = goods_amount;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public String getPre_pay() {
        return pre_pay;
    }

    public String getPayment_code() {
        return payment_code;
    }

    public String getFinnshed_time() {
        return finnshed_time;
    }

    public String getInv_id() {
        return inv_id;
    }

    public List<OrderListGoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<OrderListGoodsBean> goods) {
        this.goods = goods;
    }

    public OrderListAddressBean getAddress() {
        return address;
    }

    public void setAddress(OrderListAddressBean address) {
        this.address = address;
    }

    public List<OrderListInvoiceBean> getInvoice() {
        return invoice;
    }
}
