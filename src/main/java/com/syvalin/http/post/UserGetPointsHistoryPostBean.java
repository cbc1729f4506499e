/*
 * Wraps the member id for a points history query; the id can be read and replaced.
 */
package com.syvalin.http.post;

//用户积分详情的历史记录查询
public class UserGetPointsHistoryPostBean {
    private String member_id;//会员id

    public UserGetPointsHistoryPostBean(String member_id) {
        this.member_id = member_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }
}
