/*
 * Adds one typed payload object to the shared BaseBean fields; the payload stays null until
 * setData is called.
 */
package com.syvalin.http.bean;

/**
 * 重置密码接口第一步
 */
public class UserResetPasswordStep1Bean extends BaseBean {
    private UserResetPasswordStep1DataBean data;

    public UserResetPasswordStep1DataBean getData() {
        return data;
    }

    public void setData(UserResetPasswordStep1DataBean data) {
        this.data = data;
    }
}
