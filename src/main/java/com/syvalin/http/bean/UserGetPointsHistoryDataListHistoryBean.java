/*
 * one points change: description, amount and time, all strings with getters only, so a pl_points
 * such as "10" must be parsed to add.
 */
package com.syvalin.http.bean;

//one change of points
public class UserGetPointsHistoryDataListHistoryBean {
    private String pl_desc;
    private String pl_points;
    private String pl_addtime;

    public String getPl_desc() {
        return pl_desc;
    }

    public String getPl_points() {
        return pl_points;
    }

    public String getPl_addtime() {
        return pl_addtime;
    }
}
