/*
 * Request body for the follow-up history, keyed by the member's phone number rather than by member
 * id; the phone can be read or replaced.
 */
package com.syvalin.http.post;

//关注历史
public class ServiceFollowUpHistoryPostBean {
    private String member_phone;//会员手机号

    public ServiceFollowUpHistoryPostBean(String member_phone) {
        this.member_phone = member_phone;
    }

    public String getMember_phone() {
        return member_phone;
    }

    public void setMember_phone(String member_phone) {
        this.member_phone = member_phone;
    }
}
