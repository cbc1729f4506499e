package com.syvalin.http.bean;

import java.util.List;

//one refund applied for
public class ServiceRefundHistoryDataListBean {
    private String order_id;
    private String order_sn;
    private String refund_state;
    private String seller_state;
    private String add_time;
    private List<ServiceRefundHistoryDataListGoodsBean> goods;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getRefund_state() {
        return refund_state;
    }

    public void setRefund_state(String refund_state) {
        this.refund_state = refund_state;
    }

    public String getSeller_state() {
        return seller_state;
    }

    public void setSeller_state(String seller_state) {
        this.seller_state = seller_state;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public List<ServiceRefundHistoryDataListGoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<ServiceRefundHistoryDataListGoodsBean> goods) {
        this.goods = goods;
    }
}
