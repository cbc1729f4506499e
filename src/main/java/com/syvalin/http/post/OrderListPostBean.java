/*
 * Request body for a member's orders filtered by state, with the state as a string so that the
 * value "all" can be sent.
 */
package com.syvalin.http.post;

//个人中心订单列表查询
public class OrderListPostBean {
    private String type;//订单状态，all为全部
    /**
     * The member id is an int here, whereas many other beans hold it as a string.
     */
    private int member_id;//会员id

    public OrderListPostBean(String type, int member_id) {
        this.type = type;
        this.member_id = member_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }
}
