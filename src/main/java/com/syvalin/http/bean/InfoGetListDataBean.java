package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","list":[{"article_id":"..",...}]}
public class InfoGetListDataBean {
    private int code;
    private String msg;
    private List<InfoGetListListBean> list;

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

    public List<InfoGetListListBean> getList() {
        return list;
    }

    public void setList(List<InfoGetListListBean> list) {
        this.list = list;
    }
}
