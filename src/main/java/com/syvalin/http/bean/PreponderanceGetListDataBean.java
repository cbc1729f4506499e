/*
 * reply listing advantage articles under the key list rather than info; the list can be replaced
 * whole with setList.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","list":[{"article_id":"..",...}]}
public class PreponderanceGetListDataBean {
    private int code;
    private String msg;
    private List<PreponderanceGetListInfoBean> list;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * returns the stored list itself, not a copy, so changes made through it show in this bean;
     * null until set.
     */
    public List<PreponderanceGetListInfoBean> getList() {
        return list;
    }

    public void setList(List<PreponderanceGetListInfoBean> list) {
        this.list = list;
    }
}
