/*
 * reply listing shop banners, each holding just a picture address, under info; getInfo returns the
 * stored list, null until set.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","info":[{"pic_url":".."}]}
public class ShopStoreBannerDataBean {
    private int code;
    private String msg;
    private List<ShopStoreBannerInfoBean> info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ShopStoreBannerInfoBean> getInfo() {
        return info;
    }
}
