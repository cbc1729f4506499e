/*
 * Adds one typed payload object to BaseBean through a plain getter and setter, null until set.
 */
package com.syvalin.http.bean;

/**
 * 用户登录信息
 */
public class UserLoginBean extends BaseBean {
    private UserLoginDataBean data;

    public UserLoginDataBean getData() {
        return data;
    }

    public void setData(UserLoginDataBean data) {
        this.data = data;
    }
}
