/*
 * Adds one typed payload object to the shared BaseBean fields; the payload stays null until
 * setData is called.
 */
package com.syvalin.http.bean;

/**
 * 未读信息数量
 */
public class UserNoReadMessageCountBean extends BaseBean{
    private UserNoReadMessageCountDataBean data;

    public UserNoReadMessageCountDataBean getData() {
        return data;
    }

    public void setData(UserNoReadMessageCountDataBean data) {
        this.data = data;
    }
}
