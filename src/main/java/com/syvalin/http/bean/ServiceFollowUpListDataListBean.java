/*
 * one order eligible for after-sale service, with id, number, time and goods; only the goods list
 * can be replaced.
 */
package com.syvalin.http.bean;

import java.util.List;

//one order that can get after-sale service
public class ServiceFollowUpListDataListBean {
    private int order_id;
    private String order_sn;
    /**
     * add_time is a long, so a large numeric time fits without truncation; unset it reads 0.
     */
    private long add_time;
    private List<ServiceFollowUpListDataListGoodsBean> goods;

    public int getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public long getAdd_time() {
        return add_time;
    }

    public List<ServiceFollowUpListDataListGoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<ServiceFollowUpListDataListGoodsBean> goods) {
        this.goods = goods;
    }
}
