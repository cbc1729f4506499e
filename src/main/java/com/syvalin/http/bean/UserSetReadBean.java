/*
 * Adds one typed payload object to BaseBean through a plain getter and setter, null until set.
 */
package com.syvalin.http.bean;

/**
 * 设置已读
 */
public class UserSetReadBean extends BaseBean {
    private UserSetReadDataBean data;

    public UserSetReadDataBean getData() {
        return data;
    }

    public void setData(UserSetReadDataBean data) {
        this.data = data;
    }
}
