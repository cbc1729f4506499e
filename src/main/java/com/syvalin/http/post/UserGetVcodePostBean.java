/*
 * Holds a phone number and a purpose code for an SMS code request; the phone is fixed, the type
 * can change.
 */
package com.syvalin.http.post;

//获取验证码
public class UserGetVcodePostBean {
    private String phone;//手机号
    private int type;//1注册；2找回密码

    public UserGetVcodePostBean(String phone, int type) {
        this.phone = phone;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
