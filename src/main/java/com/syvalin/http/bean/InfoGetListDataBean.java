/*
 * Payload sits under list rather than info, and it has a setter, so the whole list can be swapped
 * after loading.
 */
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

    public String getMsg() {
        return msg;
    }

    public List<InfoGetListListBean> getList() {
        return list;
    }

    public void setList(List<InfoGetListListBean> list) {
        this.list = list;
    }
}
