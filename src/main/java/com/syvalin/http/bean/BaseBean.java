package com.syvalin.http.bean;

/**
 * The outer frame of every reply: {"ret":200,"msg":"","data":{...}}. The subclasses hold data.
 */
public class BaseBean {
    private int ret;
    private String msg;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
