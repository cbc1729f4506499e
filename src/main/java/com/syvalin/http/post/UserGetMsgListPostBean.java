/*
 * Wraps the member id for a system message list request; it can be read and replaced.
 */
package com.syvalin.http.post;

//查看用户的系统消息列表
public class UserGetMsgListPostBean {
    private String member_id;//会员id

    public UserGetMsgListPostBean(String member_id) {
        this.member_id = member_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }
}
