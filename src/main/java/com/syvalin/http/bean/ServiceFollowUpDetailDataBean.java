package com.syvalin.http.bean;

//"data":{"code":0,"msg":"","info":{"linkman_name":"..",...}}
public class ServiceFollowUpDetailDataBean {
    private int code;
    private String msg;
    private ServiceFollowUpDetailInfoBean info;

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

    public ServiceFollowUpDetailInfoBean getInfo() {
        return info;
    }

    public void setInfo(ServiceFollowUpDetailInfoBean info) {
        this.info = info;
    }
}
