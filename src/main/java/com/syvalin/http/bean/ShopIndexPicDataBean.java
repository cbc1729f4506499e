/*
 * reply listing home banners under info; getInfo returns the stored list itself, so changes
 * through it show here; null until set.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","info":[{"img_url":"..",...}]}
public class ShopIndexPicDataBean {
    private int code;
    private String msg;
    private List<ShopIndexPicInfoBean> info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ShopIndexPicInfoBean> getInfo() {
        return info;
    }
}
