package com.syvalin.http.bean;

//"data":{"code":0,"msg":"","info":{"url":".."}}
public class TenPayDataBean {
    private int code;
    private String msg;
    private TenPayInfoBean info;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public TenPayInfoBean getInfo() {
        return info;
    }

    public void setInfo(TenPayInfoBean info) {
        this.info = info;
    }
}
