/*
 * Holds only a reply code and message, both read-only, with code defaulting to 0 and msg to null.
 */
package com.syvalin.http.bean;

//"data":{"code":0,"msg":""}
public class GoodAddDefaultDataBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
