/*
 * Request body for drawing a shake-activity prize; it has the same single string member-id shape
 * as the init request, and the id can be replaced.
 */
package com.syvalin.http.post;

//摇一摇关注送优惠 奖品
public class ActivitySharkPostBean {
    private String member_id;//会员id

    public ActivitySharkPostBean(String member_id) {
        this.member_id = member_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }
}
