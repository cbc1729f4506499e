/*
 * Holds a verification-code reply as read-only data: a status code, a message and a nested info
 * object that carries the remaining request count.
 */
package com.syvalin.http.bean;

//"data":{"code":0,"msg":"验证码已发送","info":{"phone":"13700000123","count":4}}
public class UserGetVcodeDataBean {
    private int code;
    private String msg;
    private UserGetVcodeDataInfoBean info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public UserGetVcodeDataInfoBean getInfo() {
        return info;
    }
}
