/*
 * Request body for listing a member's saved addresses; it carries one string member id, which can
 * be read or replaced.
 */
package com.syvalin.http.post;

//我的收货地址列表
public class GoodAddListPostBean {
    private String member_id;//会员id

    public GoodAddListPostBean(String member_id) {
        this.member_id = member_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }
}
