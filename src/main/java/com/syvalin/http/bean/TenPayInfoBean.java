package com.syvalin.http.bean;

//the page that takes a tenpay payment
public class TenPayInfoBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
