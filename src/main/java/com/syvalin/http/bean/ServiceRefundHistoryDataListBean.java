/*
 * one past refund: order id and number, refund and seller states, time and goods; all but goods
 * are strings with getters only.
 */
package com.syvalin.http.bean;

import java.util.List;

//one refund applied for
public class ServiceRefundHistoryDataListBean {
    private String order_id;
    private String order_sn;
    /**
     * both states are strings, so compare them with equals, not ==; unset they read null.
     */
    private String refund_state;
    private String seller_state;
    /**
     * add_time is a string here, while the refund list bean keeps it as a long, so the two can't
     * be compared without parsing.
     */
    private String add_time;
    private List<ServiceRefundHistoryDataListGoodsBean> goods;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getRefund_state() {
        return refund_state;
    }

    public String getSeller_state() {
        return seller_state;
    }

    public String getAdd_time() {
        return add_time;
    }

    public List<ServiceRefundHistoryDataListGoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<ServiceRefundHistoryDataListGoodsBean> goods) {
        this.goods = goods;
    }
}
