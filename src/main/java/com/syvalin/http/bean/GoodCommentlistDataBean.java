/*
 * Wraps reply code, message and one nested info object holding score counts and the comment list,
 * rather than an array.
 */
package com.syvalin.http.bean;

//"data":{"code":0,"msg":"","info":{"scores_count":..,"comment_list":[..],...}}
public class GoodCommentlistDataBean {
    private int code;
    private String msg;
    private GoodCommentlistInfoBean info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public GoodCommentlistInfoBean getInfo() {
        return info;
    }
}
