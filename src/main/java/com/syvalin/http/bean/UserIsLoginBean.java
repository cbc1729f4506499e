/*
 * Adds one typed payload object to BaseBean through a plain getter and setter, null until set.
 */
package com.syvalin.http.bean;

/**
 * 判断是否登录信息
 */
public class UserIsLoginBean extends BaseBean {
    private UserIsLoginDataBean data;

    public UserIsLoginDataBean getData() {
        return data;
    }

    public void setData(UserIsLoginDataBean data) {
        this.data = data;
    }
}
