/*
 * Wraps reply code, message and one info object, not a list; a reply without it leaves getInfo
 * returning null.
 */
package com.syvalin.http.bean;

//"data":{"code":0,"msg":"","info":{"article_id":..,"article_title":"..",...}}
public class InfoGetDetailDataBean {
    private int code;
    private String msg;
    private InfoGetDetailInfoBean info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public InfoGetDetailInfoBean getInfo() {
        return info;
    }
}
