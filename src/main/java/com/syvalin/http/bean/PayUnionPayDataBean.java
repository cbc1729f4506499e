package com.syvalin.http.bean;

//"data":{"code":0,"msg":"","info":{"tn":".."}}
public class PayUnionPayDataBean {
    private int code;
    private String msg;
    private PayUnionPayInfoBean info;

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

    public PayUnionPayInfoBean getInfo() {
        return info;
    }

    public void setInfo(PayUnionPayInfoBean info) {
        this.info = info;
    }
}
