/*
 * Request body for a refund's progress, keyed by an order id and the product within that order.
 */
package com.syvalin.http.post;

//申请退款 查看进度
public class RefundReturnDetailPostBean {
    private int order_id;//订单id
    private int goods_id;//物品id

    /**
     * order_id is fixed at construction, while goods_id can be changed to check another item of
     * the same order.
     */
    public RefundReturnDetailPostBean(int order_id, int goods_id) {
        this.order_id = order_id;
        this.goods_id = goods_id;
    }

    public int getOrder_id() {
        return order_id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }
}
