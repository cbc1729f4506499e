package com.syvalin.http.bean;

/**
 * The outer frame of every reply: {"ret":200,"msg":"","data":{...}}. The subclasses hold data.
 */
public class BaseBean {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
