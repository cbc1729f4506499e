/*
 * Second password reset step: carries the phone and the new password entered twice. All three
 * values are fixed by the constructor and have no accessors.
 */
package com.syvalin.http.post;

//重置密码第二步
public class UserResetPasswordStep2PostBean {
    private String phone;//手机号
    private String password;//新密码
    private String repassword;//确认新密码

    public UserResetPasswordStep2PostBean(String phone, String password, String repassword) {
        this.phone = phone;
        this.password = password;
        this.repassword = repassword;
    }
}
