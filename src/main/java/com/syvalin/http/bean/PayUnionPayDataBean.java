/*
 * reply to a union pay request; the trade number sits one level down, and info stays null unless
 * set, so check it before reading tn.
 */
package com.syvalin.http.bean;

//"data":{"code":0,"msg":"","info":{"tn":".."}}
public class PayUnionPayDataBean {
    /**
     * an unset code reads 0, the same as the sample's value.
     */
    private int code;
    private String msg;
    private PayUnionPayInfoBean info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public PayUnionPayInfoBean getInfo() {
        return info;
    }
}
