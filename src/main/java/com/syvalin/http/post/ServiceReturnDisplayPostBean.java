/*
 * Carries the order id and goods id that name one item for a return-and-refund request; the
 * constructor sets both and only goods_id has a setter.
 */
package com.syvalin.http.post;

//退货退款申请
public class ServiceReturnDisplayPostBean {
    private String order_id;//订单id
    private String goods_id;//物品id

    public ServiceReturnDisplayPostBean(String order_id, String goods_id) {
        this.order_id = order_id;
        this.goods_id = goods_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }
}
