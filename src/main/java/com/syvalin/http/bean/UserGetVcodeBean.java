/*
 * Adds one typed payload object to BaseBean through a plain getter and setter, null until set.
 */
package com.syvalin.http.bean;

public class UserGetVcodeBean extends BaseBean {
    private UserGetVcodeDataBean data;

    public UserGetVcodeDataBean getData() {
        return data;
    }

    public void setData(UserGetVcodeDataBean data) {
        this.data = data;
    }
}
