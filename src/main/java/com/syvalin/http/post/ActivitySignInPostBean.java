/*
 * Request body for a daily sign-in that identifies the member twice, by string id and by phone
 * number.
 */
package com.syvalin.http.post;

//签到
public class ActivitySignInPostBean {
    private String member_id;//会员id
    private String member_phone;//会员手机号

    /**
     * Nothing checks that the id and the phone belong to the same member; both fields can also be
     * replaced later through their setters.
     */
    public ActivitySignInPostBean(String member_id, String member_phone) {
        this.member_id = member_id;
        this.member_phone = member_phone;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getMember_phone() {
        return member_phone;
    }

    public void setMember_phone(String member_phone) {
        this.member_phone = member_phone;
    }
}
