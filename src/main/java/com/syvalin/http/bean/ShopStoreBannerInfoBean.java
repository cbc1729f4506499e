package com.syvalin.http.bean;

//one banner of the shop home page
public class ShopStoreBannerInfoBean {
    private String pic_url;

    public String getPic_url() {
        return pic_url;
    }
}
