/*
 * Request body for the prize-win history; it carries one member id, held as an int here rather
 * than the string used by the shake requests.
 */
package com.syvalin.http.post;

//摇一摇中奖 统计中奖历史记录
public class ActivityWinHistoryPostBean {
    private int member_id;//会员id

    public ActivityWinHistoryPostBean(int member_id) {
        this.member_id = member_id;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }
}
