/*
 * Holds a member id and three order counts as plain strings with accessors and no conversion.
 */
package com.syvalin.http.bean;

public class UserGetUserOrderCountDataInfoBean {
    private String member_id;//会员id
    /**
     * Counts are strings, so callers must parse them: Integer.parseInt("3") gives 3. A null or
     * non-numeric value makes parseInt throw NumberFormatException.
     */
    private String no_pay_count;//待付款数量
    private String no_receive_count;//待收货数量
    private String no_comment_count;//待评价数量

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getNo_pay_count() {
        return no_pay_count;
    }

    public void setNo_pay_count(String no_pay_count) {
        this.no_pay_count = no_pay_count;
    }

    public String getNo_receive_count() {
        return no_receive_count;
    }

    public void setNo_receive_count(String no_receive_count) {
        this.no_receive_count = no_receive_count;
    }

    public String getNo_comment_count() {
        return no_comment_count;
    }

    public void setNo_comment_count(String no_comment_count) {
        this.no_comment_count = no_comment_count;
    }
}
