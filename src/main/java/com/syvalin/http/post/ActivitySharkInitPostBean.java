/*
 * Request body for initialising the shake activity; it carries just the member id as a string,
 * which can be replaced after construction.
 */
package com.syvalin.http.post;

//摇一摇 关注送好礼活动初始化
public class ActivitySharkInitPostBean {
    private String member_id;//会员id

    public ActivitySharkInitPostBean(String member_id) {
        this.member_id = member_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }
}
