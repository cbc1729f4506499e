/*
 * Request body for a member's points balance; it carries one string member id, which can be read
 * or replaced.
 */
package com.syvalin.http.post;

//获取用户积分
public class GoodMyPointsPostBean {
    private String member_id;//会员id

    public GoodMyPointsPostBean(String member_id) {
        this.member_id = member_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }
}
