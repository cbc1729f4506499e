/*
 * Adds one typed payload object to BaseBean through a plain getter and setter, null until set.
 */
package com.syvalin.http.bean;

/**
 * 手机用户注册接口
 */
public class UserRegistBean extends BaseBean {
    private UserRegistDataBean data;

    public UserRegistDataBean getData() {
        return data;
    }

    public void setData(UserRegistDataBean data) {
        this.data = data;
    }
}
