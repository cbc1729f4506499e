/*
 * Adds one typed payload object to the shared BaseBean fields; the payload stays null until
 * setData is called.
 */
package com.syvalin.http.bean;

/**
 * 重置密码接口第二步
 */
public class UserResetPasswordStep2Bean extends BaseBean {
    private UserResetPasswordStep2DataBean data;

    public UserResetPasswordStep2DataBean getData() {
        return data;
    }

    public void setData(UserResetPasswordStep2DataBean data) {
        this.data = data;
    }
}
