/*
 * Holds a commenter's name and avatar string; both have setters, so either can be overwritten
 * after the bean is filled, for example to put in a fallback value.
 */
package com.syvalin.http.bean;

//the member who wrote a comment
public class GoodCommentlistInfolistUserBean {
    private String member_name;
    private String member_avatar;

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getMember_avatar() {
        return member_avatar;
    }

    public void setMember_avatar(String member_avatar) {
        this.member_avatar = member_avatar;
    }
}
