/*
 * Wraps the member id for a login status check; the id can be read and replaced.
 */
package com.syvalin.http.post;

//检查是否已登录
public class UserIsLoginPostBean {
    private String member_id;//会员id

    public UserIsLoginPostBean(String member_id) {
        this.member_id = member_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }
}
