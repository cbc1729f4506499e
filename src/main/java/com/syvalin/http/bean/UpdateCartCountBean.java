/*
 * Adds one typed payload object to BaseBean, exposed through a plain getter and setter, null until
 * set.
 */
package com.syvalin.http.bean;

/**
 * 更新精品换购购物车内商品数量信息
 */
public class UpdateCartCountBean extends BaseBean {
    private UpdateCartCountDataBean data;

    public UpdateCartCountDataBean getData() {
        return data;
    }

    public void setData(UpdateCartCountDataBean data) {
        this.data = data;
    }
}
