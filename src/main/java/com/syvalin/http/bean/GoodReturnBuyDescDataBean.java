/*
 * Wraps reply code, message and a list of description entries, each pairing an id with its text.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","info":[{"desc_id":"..","returnbuy_desc":".."}]}
public class GoodReturnBuyDescDataBean {
    private int code;
    private String msg;
    private List<GoodReturnBuyDescInfoBean> info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<GoodReturnBuyDescInfoBean> getInfo() {
        return info;
    }
}
