/*
 * Mirrors the data object of the winning history reply. Each info entry becomes an
 * ActivityWinHistoryInfoBean holding the prize name and time as strings.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","info":[{"prize":"..","time":".."}]}
public class ActivityWinHistoryDataBean {
    private int code;
    private String msg;
    private List<ActivityWinHistoryInfoBean> info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ActivityWinHistoryInfoBean> getInfo() {
        return info;
    }
}
