/*
 * Wraps the member id for counting unread system messages; the id can be read and replaced.
 */
package com.syvalin.http.post;

//未读系统消息数量
public class UserNoReadMessageCountPostBean {
    private String member_id;//会员id

    public UserNoReadMessageCountPostBean(String member_id) {
        this.member_id = member_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }
}
