/*
 * Request body for one order's detail, keyed by a numeric id that is fixed at construction.
 */
package com.syvalin.http.post;

//订单详情
public class OrderDetailPostBean {
    private int order_id;//订单id

    public OrderDetailPostBean(int order_id) {
        this.order_id = order_id;
    }

    public int getOrder_id() {
        return order_id;
    }
}
