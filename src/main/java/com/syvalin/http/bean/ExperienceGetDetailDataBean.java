package com.syvalin.http.bean;

//"data":{"code":0,"msg":"","info":{"name":"..",...}}
public class ExperienceGetDetailDataBean {
    private int code;
    private String msg;
    private ExperienceGetDetailInfoBean info;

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

    public ExperienceGetDetailInfoBean getInfo() {
        return info;
    }

    public void setInfo(ExperienceGetDetailInfoBean info) {
        this.info = info;
    }
}
