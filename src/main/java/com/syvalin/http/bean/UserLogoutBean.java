/*
 * Adds one typed payload object to BaseBean via plain accessors, null until set.
 */
package com.syvalin.http.bean;

public class UserLogoutBean extends BaseBean {
    private UserLogoutDataBean data;

    public UserLogoutDataBean getData() {
        return data;
    }

    public void setData(UserLogoutDataBean data) {
        this.data = data;
    }
}
