package com.syvalin.http.bean;

//the trade number of a union pay payment
public class PayUnionPayInfoBean {
    private String tn;

    public String getTn() {
        return tn;
    }
}
