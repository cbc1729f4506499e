/*
 * Holds a return request: order and goods ids as strings, a float refund amount, an int quantity
 * and a reason text. The one constructor sets all of them, and each can be changed through its
 * setter.
 */
package com.syvalin.http.post;

//提交退货服务单申请
public class ServiceDoReturnPostBean {
    private String order_id;//订单id
    private String goods_id;//物品id
    /**
     * A float keeps roughly seven significant digits, so a price such as 0.1 is stored as the
     * nearest binary value rather than exactly.
     */
    private float refund_amount;//退货物品价格
    /**
     * No check ties this count to refund_amount or rejects zero or negative counts.
     */
    private int refund_num;//退货数量
    private String refund_reason;//退货理由

    public ServiceDoReturnPostBean(String order_id, String goods_id, float refund_amount, int refund_num, String refund_reason) {
        this.order_id = order_id;
        this.goods_id = goods_id;
        this.refund_amount = refund_amount;
        this.refund_num = refund_num;
        this.refund_reason = refund_reason;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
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
