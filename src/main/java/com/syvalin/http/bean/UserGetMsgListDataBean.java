/*
 * reply listing messages under the key list; the list can be replaced whole with setList.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","list":[{"message_id":"..",...}]}
public class UserGetMsgListDataBean {
    private int code;
    private String msg;
    private List<UserGetMsgListDataListBean> list;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * returns the stored list itself, not a copy, null until set.
     */
    public List<UserGetMsgListDataListBean> getList() {
        return list;
    }

    public void setList(List<UserGetMsgListDataListBean> list) {
        this.list = list;
    }
}
