/*
 * Mirrors the data object of the shake reply. The info field holds the prize entries as
 * ActivitySharkInfoBean and stays null unless the reply fills it.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","info":[{"count":..,"prize_name":"..","type":"..","prize_id":".."}]}
public class ActivitySharkDataBean {
    private int code;
    private String msg;
    private List<ActivitySharkInfoBean> info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ActivitySharkInfoBean> getInfo() {
        return info;
    }
}
