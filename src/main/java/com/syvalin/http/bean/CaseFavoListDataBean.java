package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","info":[{"article_id":"..",...}]}
public class CaseFavoListDataBean {
    private int code;
    private String msg;
    private List<CaseFavoListDataInfoBean> info;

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

    public List<CaseFavoListDataInfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<CaseFavoListDataInfoBean> info) {
        this.info = info;
    }
}
