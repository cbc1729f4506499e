/*
 * Adds one typed payload object to the shared BaseBean fields; the payload stays null until
 * setData is called.
 */
package com.syvalin.http.bean;

/**
 * 用户订单数量信息接口
 */
public class UserGetUserOrderCountBean extends BaseBean {
    private UserGetUserOrderCountDataBean data;

    public UserGetUserOrderCountDataBean getData() {
        return data;
    }

    public void setData(UserGetUserOrderCountDataBean data) {
        this.data = data;
    }
}
