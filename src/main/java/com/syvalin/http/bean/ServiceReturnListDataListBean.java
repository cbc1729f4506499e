/*
 * one order row shared by the return list and return history replies: int id, number, long time,
 * two state strings and a replaceable goods list.
 */
package com.syvalin.http.bean;

import java.util.List;

//one order of the return list; refund_state and seller_state are "1", "2" or "3"
public class ServiceReturnListDataListBean {
    private int order_id;
    private String order_sn;
    private long add_time;
    /**
     * both states are strings, so compare them with equals against "1", "2" or "3", not ==; an
     * unset state reads null.
     */
    private String refund_state;
    private String seller_state;
    private List<ServiceReturnListDataListGoodsBean> goods;

    public int getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public long getAdd_time() {
        return add_time;
    }

    public String getRefund_state() {
        return refund_state;
    }

    public String getSeller_state() {
        return seller_state;
    }

    public List<ServiceReturnListDataListGoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<ServiceReturnListDataListGoodsBean> goods) {
        this.goods = goods;
    }
}
