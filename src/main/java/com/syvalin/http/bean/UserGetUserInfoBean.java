/*
 * Adds one typed payload object to BaseBean, exposed through a plain getter and setter, null until
 * set.
 */
package com.syvalin.http.bean;

/**
 * 获取会员信息接口
 */
public class UserGetUserInfoBean extends BaseBean {
    private UserGetUserInfoDataBean data;

    public UserGetUserInfoDataBean getData() {
        return data;
    }

    public void setData(UserGetUserInfoDataBean data) {
        this.data = data;
    }
}
