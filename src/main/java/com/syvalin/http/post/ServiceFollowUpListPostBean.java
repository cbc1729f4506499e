/*
 * Request body for a member's follow-up list; it carries one string member id, which can be read
 * or replaced.
 */
package com.syvalin.http.post;

//跟踪列表
public class ServiceFollowUpListPostBean {
    private String member_id;//会员id

    public ServiceFollowUpListPostBean(String member_id) {
        this.member_id = member_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }
}
