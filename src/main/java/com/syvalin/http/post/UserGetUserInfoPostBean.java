/*
 * Wraps the member id for fetching profile details; the id can be read and replaced.
 */
package com.syvalin.http.post;

//查看个人中心
public class UserGetUserInfoPostBean {
    private String member_id;//会员id

    public UserGetUserInfoPostBean(String member_id) {
        this.member_id = member_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }
}
