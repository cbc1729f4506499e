package com.syvalin.http.bean;

//"data":{"code":0,"msg":"验证码已发送","info":{"phone":"13700000123","count":4}}
public class UserGetVcodeDataBean {
    private int code;
    private String msg;
    private UserGetVcodeDataInfoBean info;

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

    public UserGetVcodeDataInfoBean getInfo() {
        return info;
    }

    public void setInfo(UserGetVcodeDataInfoBean info) {
        this.info = info;
    }
}
