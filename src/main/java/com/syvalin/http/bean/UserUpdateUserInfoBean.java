/*
 * Adds one typed payload object to the shared BaseBean fields; the payload stays null until
 * setData is called.
 */
package com.syvalin.http.bean;

/**
 * 更新会员信息接口
 */
public class UserUpdateUserInfoBean extends BaseBean {
    private UserUpdateUserInfoDataBean data;

    public UserUpdateUserInfoDataBean getData() {
        return data;
    }

    public void setData(UserUpdateUserInfoDataBean data) {
        this.data = data;
    }
}
