package com.syvalin.http.bean;

import java.util.List;

//one order that can be refunded
public class ServiceRefundListDataListBean {
    private int order_id;
    private String order_sn;
    private long add_time;
    private List<ServiceRefundListDataListGoodsBean> goods;

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public long getAdd_time() {
        return add_time;
    }

    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }

    public List<ServiceRefundListDataListGoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<ServiceRefundListDataListGoodsBean> goods) {
        this.goods = goods;
    }
}
