/*
 * Wraps the member id for counting that member's orders in each state; the id can be read and
 * replaced.
 */
package com.syvalin.http.post;

//个人中心各种状态订单个数查询
public class UserGetUserOrderCountPostBean {
    private String member_id;//会员id

    public UserGetUserOrderCountPostBean(String member_id) {
        this.member_id = member_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }
}
