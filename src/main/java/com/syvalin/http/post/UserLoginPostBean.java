/*
 * Holds the username and password for a login request. The password has no getter or setter, so
 * only the constructor sets it.
 */
package com.syvalin.http.post;

//用户登录
public class UserLoginPostBean {
    private String username;//用户名
    private String password;//密码

    public UserLoginPostBean(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
