/*
 * Pairs a message id string with an int member id, both set by the constructor and replaceable
 * through setters.
 */
package com.syvalin.http.post;

//删除站内信
public class UserDeleteMsgPostBean {
    /**
     * A single string that nothing here splits, so any separator format passes through as given.
     */
    private String ids;//msg_id--站内信ID
    private int member_id;//会员id

    public UserDeleteMsgPostBean(String ids, int member_id) {
        this.ids = ids;
        this.member_id = member_id;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }
}
