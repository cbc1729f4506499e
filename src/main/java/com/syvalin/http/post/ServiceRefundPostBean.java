/*
 * Holds the same five return fields as ServiceDoReturnPostBean, but with int order and goods ids,
 * so string ids must be converted before construction. The constructor sets each field, and plain
 * accessors read or replace it.
 */
package com.syvalin.http.post;

//服务单：退货/换货/补发/维修基本信息
public class ServiceRefundPostBean {
    /**
     * As an int, this id cannot carry leading zeros or values above 2147483647, unlike the string
     * ids in ServiceDoReturnPostBean.
     */
    private int order_id;//订单id
    private int goods_id;//物品id
    private float refund_amount;//退货物品价格
    private int refund_num;//退货数量
    private String refund_reason;//退货理由

    public ServiceRefundPostBean(int order_id, int goods_id, float refund_amount, int refund_num, String refund_reason) {
        this.order_id = order_id;
        this.goods_id = goods_id;
        this.refund_amount = refund_amount;
        this.refund_num = refund_num;
        this.refund_reason = refund_reason;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public float getRefund_amount() {
        return refund_amount;
    }

    public void setRefund_amount(float refund_amount) {
        this.refund_amount = refund_amount;
    }

    public int getRefund_num() {
        return refund_num;
    }

    public void setRefund_num(int refund_num) {
        this.refund_num = refund_num;
    }

    public String getRefund_reason() {
        return refund_reason;
    }

    public void setRefund_reason(String refund_reason) {
        this.refund_reason = refund_reason;
    }
}
