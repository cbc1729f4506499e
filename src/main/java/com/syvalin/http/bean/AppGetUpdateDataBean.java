/*
 * Mirrors the data object of the update check reply. The download address comes as app_url inside
 * the entries of the info list.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","info":[{"app_url":".."}]}
public class AppGetUpdateDataBean {
    private int code;
    private String msg;
    private List<AppGetUpdateInfoBean> info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<AppGetUpdateInfoBean> getInfo() {
        return info;
    }
}
