/*
 * Registration request with username, password and SMS code but no registration code.
 * RegisteredSubmitListener sends it when the trimmed registration code field is empty. The
 * password has no accessors.
 */
package com.syvalin.http.post;

//用户注册（无注册码）
public class UserRegistPostsBean {
    private String username;//用户名（手机号）
    private String password;//密码
    private String vcode;//验证码

    public UserRegistPostsBean(String username, String password, String vcode) {
        this.username = username;
        this.password = password;
        this.vcode = vcode;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getVcode() {
        return vcode;
    }
}
