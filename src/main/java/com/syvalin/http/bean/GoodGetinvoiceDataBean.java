/*
 * Wraps reply code, message and a list of saved invoice entries; getInfo returns the live list.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","info":[{"inv_state":"1",...}]}
public class GoodGetinvoiceDataBean {
    private int code;
    private String msg;
    private List<GoodGetinvoiceInfoBean> info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<GoodGetinvoiceInfoBean> getInfo() {
        return info;
    }
}
