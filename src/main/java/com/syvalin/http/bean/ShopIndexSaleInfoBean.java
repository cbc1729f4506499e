/*
 * one sale block: a rewritable title and a picture list with no setter, read through getImg as the
 * stored list itself.
 */
package com.syvalin.http.bean;

import java.util.List;

//one sale block with its pictures
public class ShopIndexSaleInfoBean {
    private String title;
    private List<ShopIndexPicImgBean> img;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ShopIndexPicImgBean> getImg() {
        return img;
    }
}
