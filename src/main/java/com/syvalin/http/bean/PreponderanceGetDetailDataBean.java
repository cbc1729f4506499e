/*
 * reply carrying one advantage article in info; with no setters, code, msg and info can't be
 * changed through this class.
 */
package com.syvalin.http.bean;

//"data":{"code":0,"msg":"","info":{"article_title":"..",...}}
public class PreponderanceGetDetailDataBean {
    private int code;
    private String msg;
    /**
     * null until set, so check it before reading the article fields.
     */
    private PreponderanceGetDetailInfoBean info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public PreponderanceGetDetailInfoBean getInfo() {
        return info;
    }
}
