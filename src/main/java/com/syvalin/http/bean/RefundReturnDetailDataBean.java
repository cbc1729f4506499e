/*
 * reply holding one refund or return record in info; info stays null unless set, so check it
 * before reading its fields.
 */
package com.syvalin.http.bean;

//"data":{"code":0,"msg":"","info":{"order_sn":"..",...}}
public class RefundReturnDetailDataBean {
    private int code;
    private String msg;
    private RefundReturnDetailInfoBean info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public RefundReturnDetailInfoBean getInfo() {
        return info;
    }
}
