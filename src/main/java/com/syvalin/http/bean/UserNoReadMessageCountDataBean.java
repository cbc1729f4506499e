package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","info":[3]}
public class UserNoReadMessageCountDataBean {
    private int code;
    private String msg;
    private List<Integer> info;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<Integer> getInfo() {
        return info;
    }

    public void setInfo(List<Integer> info) {
        this.info = info;
    }
}
