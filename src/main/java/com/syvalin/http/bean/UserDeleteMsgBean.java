/*
 * Adds one typed payload object to BaseBean, exposed through a plain getter and setter, null until
 * set.
 */
package com.syvalin.http.bean;

/**
 * 删除站内信接口
 */
public class UserDeleteMsgBean extends BaseBean {
    private UserDeleteMsgDataBean data;

    public UserDeleteMsgDataBean getData() {
        return data;
    }

    public void setData(UserDeleteMsgDataBean data) {
        this.data = data;
    }
}
