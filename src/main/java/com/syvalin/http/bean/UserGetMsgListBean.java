/*
 * Adds one typed payload object to BaseBean, exposed through a plain getter and setter, null until
 * set.
 */
package com.syvalin.http.bean;

/**
 * 站内信列表接口
 */
public class UserGetMsgListBean extends BaseBean {
    private UserGetMsgListDataBean data;

    public UserGetMsgListDataBean getData() {
        return data;
    }

    public void setData(UserGetMsgListDataBean data) {
        this.data = data;
    }
}
