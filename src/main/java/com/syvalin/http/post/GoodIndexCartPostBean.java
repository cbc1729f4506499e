/*
 * Request body for the member's cart on the home page; it carries one string member id, which can
 * be read or replaced.
 */
package com.syvalin.http.post;

//首页精品购物车
public class GoodIndexCartPostBean {
    private String member_id;//会员id

    public GoodIndexCartPostBean(String member_id) {
        this.member_id = member_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }
}
