/*
 * Mirrors the data object of the home-page stores reply. Each list entry holds only an id and an
 * image, and list stays null when the reply omits it.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","list":[{"id":"..","image":".."}]}
public class ExperienceGetTopDataBean {
    private int code;
    private String msg;
    private List<ExperienceGetTopDataListBean> list;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ExperienceGetTopDataListBean> getList() {
        return list;
    }

    public void setList(List<ExperienceGetTopDataListBean> list) {
        this.list = list;
    }
}
