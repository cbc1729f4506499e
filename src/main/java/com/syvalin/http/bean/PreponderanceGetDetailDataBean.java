package com.syvalin.http.bean;

//"data":{"code":0,"msg":"","info":{"article_title":"..",...}}
public class PreponderanceGetDetailDataBean {
    private int code;
    private String msg;
    private PreponderanceGetDetailInfoBean info;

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

    public PreponderanceGetDetailInfoBean getInfo() {
        return info;
    }

    public void setInfo(PreponderanceGetDetailInfoBean info) {
        this.info = info;
    }
}
