/*
 * Marks one system message as read for one member. Both ids are ints here, unlike the String
 * member ids in most beans in this package.
 */
package com.syvalin.http.post;

//告知服务器是否已读某条系统消息
public class UserSetReadPostBean {
    private int msg_id;//站内信id
    private int member_id;//会员id

    public UserSetReadPostBean(int msg_id, int member_id) {
        this.msg_id = msg_id;
        this.member_id = member_id;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }
}
