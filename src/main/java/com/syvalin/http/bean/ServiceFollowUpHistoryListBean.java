/*
 * Holds one rights-protection application entry as plain fields with getters and setters, and does
 * no validation or conversion. Numeric fields are ints that default to 0 when never set. The order
 * number and the date are kept as raw strings. The goods list is stored and returned by reference.
 */
package com.syvalin.http.bean;

import java.util.List;

public class ServiceFollowUpHistoryListBean {
    private int service_id;//维权申请id
    private int service_state;//状态
    private String order_sn;//订单号
    /**
     * Kept as an unparsed string, so any date handling is up to the caller.
     */
    private String service_datetime;//申请时间

    /**
     * Null until set, and getGoods returns this same list, so edits to the returned list change
     * the bean.
     */
    private List<ServiceFollowUpHistoryGoodBean> goods;//商品
    private int order_id;//订单id
    /**
     * An int rather than a boolean, so callers compare against numbers; an unset value reads as 0.
     */
    private int service_active;//是否激活

    public int getService_id() {
        return service_id;
    }

    public void setService_id(int service_id) {
        this.service_id = service_id;
    }

    public int getService_state() {
        return service_state;
    }

    public void setService_state(int service_state) {
        this.service_state = service_state;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getService_datetime() {
        return service_datetime;
    }

    public void setService_datetime(String service_datetime) {
        this.service_datetime = service_datetime;
    }

    public List<ServiceFollowUpHistoryGoodBean> getGoods() {
        return goods;
    }

    public void setGoods(List<ServiceFollowUpHistoryGoodBean> goods) {
        this.goods = goods;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getService_active() {
        return service_active;
    }

    public void setService_active(int service_active) {
        this.service_active = service_active;
    }
}
