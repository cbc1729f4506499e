/*
 * Wraps reply code, message and a list of entries, each with a goods id, a value and a nested
 * goods list.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","info":[{"goods_id":"..","returnbuy_val":"..","goods":[..]}]}
public class GoodReturnBuyListDataBean {
    private int code;
    private String msg;
    private List<GoodReturnBuyListInfoBean> info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<GoodReturnBuyListInfoBean> getInfo() {
        return info;
    }
}
