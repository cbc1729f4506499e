package com.syvalin.http.bean;

//one prize won: prize name and the time it was won
public class ActivityWinHistoryInfoBean {
    private String prize;
    private String time;

    public String getPrize() {
        return prize;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
