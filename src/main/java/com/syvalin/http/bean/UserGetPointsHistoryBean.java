/*
 * Adds one typed payload object to the shared BaseBean fields; the payload stays null until
 * setData is called.
 */
package com.syvalin.http.bean;

/**
 * 用户的积分log信息
 */
public class UserGetPointsHistoryBean extends BaseBean {
    private UserGetPointsHistoryDataBean data;

    public UserGetPointsHistoryDataBean getData() {
        return data;
    }

    public void setData(UserGetPointsHistoryDataBean data) {
        this.data = data;
    }
}
