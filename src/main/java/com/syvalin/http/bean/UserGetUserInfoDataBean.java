/*
 * reply with the member's data as a list under info; a caller wanting the member reads an element,
 * and an empty or null list gives none.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","info":[{"member_id":..,...}]}
public class UserGetUserInfoDataBean {
    private int code;
    private String msg;
    private List<UserGetUserInfoDataInfoBean> info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<UserGetUserInfoDataInfoBean> getInfo() {
        return info;
    }
}
