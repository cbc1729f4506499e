/*
 * First password reset step: carries the phone number and SMS code. Only the code can be read
 * back.
 */
package com.syvalin.http.post;

//重置密码第一步
public class UserResetPasswordStep1PostBean {
    private String phone;//手机号
    private String vcode;//验证码

    public UserResetPasswordStep1PostBean(String phone, String vcode) {
        this.phone = phone;
        this.vcode = vcode;
    }

    public String getVcode() {
        return vcode;
    }
}
