/*
 * Mirrors the data object of the shake start reply. It reuses ActivitySharkInfoBean for info,
 * where the sample carries only count.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","info":[{"count":3}]}
public class ActivitySharkInitDataBean {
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
