package com.syvalin.http.post;

//重置密码第一步
public class UserResetPasswordStep1PostBean {
    private String phone;//手机号
    private String vcode;//验证码

    public UserResetPasswordStep1PostBean(String phone, String vcode) {
        this.phone = phone;
        this.vcode = vcode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getVcode() {
        return vcode;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }
}
