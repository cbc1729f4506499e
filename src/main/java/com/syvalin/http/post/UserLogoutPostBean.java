/*
 * Wraps the member id for a logout request; the id can be read and replaced.
 */
package com.syvalin.http.post;

//用户登出
public class UserLogoutPostBean {
    private String member_id;//会员id

    public UserLogoutPostBean(String member_id) {
        this.member_id = member_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }
}
