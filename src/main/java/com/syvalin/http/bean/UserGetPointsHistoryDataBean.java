/*
 * reply whose list field is one object, not an array: member name, points total and history.
 */
package com.syvalin.http.bean;

//"data":{"code":0,"msg":"","list":{"member_name":"..","points":..,"history":[..]}}
public class UserGetPointsHistoryDataBean {
    private int code;
    private String msg;
    private UserGetPointsHistoryDataListBean list;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * getList returns that single object, null until set; the history array lives inside it.
     */
    public UserGetPointsHistoryDataListBean getList() {
        return list;
    }

    public void setList(UserGetPointsHistoryDataListBean list) {
        this.list = list;
    }
}
