package com.syvalin.http.bean;

//download address of the newer app version
public class AppGetUpdateInfoBean {
    private String app_url;

    public String getApp_url() {
        return app_url;
    }
}
