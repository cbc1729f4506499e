/*
 * Mirrors the data object of the store list reply. The rows arrive under list as
 * ExperienceGetListDataListBean, and setList lets a caller swap in another list after parsing.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","list":[{"id":"..","name":"..",...}]}
public class ExperienceGetListDataBean {
    private int code;
    private String msg;
    private List<ExperienceGetListDataListBean> list;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ExperienceGetListDataListBean> getList() {
        return list;
    }

    public void setList(List<ExperienceGetListDataListBean> list) {
        this.list = list;
    }
}
