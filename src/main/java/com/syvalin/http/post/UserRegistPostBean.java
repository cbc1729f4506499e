/*
 * Registration request with phone-number username, password, SMS code and registration code.
 * RegisteredSubmitListener sends it only when a registration code was entered; otherwise it sends
 * UserRegistPostsBean. The password and registration code have no accessors.
 */
package com.syvalin.http.post;

//用户注册（含注册码）
public class UserRegistPostBean {
    private String username;//用户名（手机号）
    private String password;//密码
    private String vcode;//验证码
    private String regcode;//注册码

    public UserRegistPostBean(String username, String password, String vcode, String regcode) {
        this.username = username;
        this.password = password;
        this.vcode = vcode;
        this.regcode = regcode;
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
