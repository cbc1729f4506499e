/*
 * reply listing sale blocks under info; each block holds a title and a list of pictures, and
 * getInfo returns the stored list.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","info":[{"title":"..","img":[{"goods_id":"..","src":".."}]}]}
public class ShopIndexSaleDataBean {
    private int code;
    private String msg;
    private List<ShopIndexSaleInfoBean> info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ShopIndexSaleInfoBean> getInfo() {
        return info;
    }
}
