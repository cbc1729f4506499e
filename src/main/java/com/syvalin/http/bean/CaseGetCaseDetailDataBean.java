/*
 * Mirrors the data object of the case detail reply. Unlike the list replies, info here is a single
 * object, not a list.
 */
package com.syvalin.http.bean;

//"data":{"code":0,"msg":"","info":{"article_title":"..",...}}
public class CaseGetCaseDetailDataBean {
    private int code;
    private String msg;
    private CaseGetCaseDetailInfoBean info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public CaseGetCaseDetailInfoBean getInfo() {
        return info;
    }
}
