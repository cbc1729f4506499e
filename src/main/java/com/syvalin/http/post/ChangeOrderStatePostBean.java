/*
 * Request body that moves an order to a new state; the numeric order id and the state string are
 * both fixed at construction and exposed only through getters.
 */
package com.syvalin.http.post;

//修改订单的状态
public class ChangeOrderStatePostBean {
    private int order_id;//订单id
    private String order_state;//新的订单状态

    public ChangeOrderStatePostBean(int order_id, String order_state) {
        this.order_id = order_id;
        this.order_state = order_state;
    }

    public int getOrder_id() {
        return order_id;
    }

    public String getOrder_state() {
        return order_state;
    }
}
