/*
 * reply carrying the payment page address one level down in info; check info for null before
 * reading its url.
 */
package com.syvalin.http.bean;

//"data":{"code":0,"msg":"","info":{"url":".."}}
public class TenPayDataBean {
    private int code;
    private String msg;
    private TenPayInfoBean info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public TenPayInfoBean getInfo() {
        return info;
    }
}
