/*
 * a member's name, point total and history entries; name and history can be replaced, the total
 * cannot.
 */
package com.syvalin.http.bean;

import java.util.List;

//the member's points and their history
public class UserGetPointsHistoryDataListBean {
    private String member_name;
    /**
     * points is an int total, while each history entry keeps its change as a string, so summing
     * entries needs parsing.
     */
    private int points;
    private List<UserGetPointsHistoryDataListHistoryBean> history;

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public int getPoints() {
        return points;
    }

    public List<UserGetPointsHistoryDataListHistoryBean> getHistory() {
        return history;
    }

    public void setHistory(List<UserGetPointsHistoryDataListHistoryBean> history) {
        this.history = history;
    }
}
