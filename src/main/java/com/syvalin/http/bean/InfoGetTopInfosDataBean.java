/*
 * Same shape as the news list reply: code, message and a replaceable list under the key list.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","list":[{"article_id":"..",...}]}
public class InfoGetTopInfosDataBean {
    private int code;
    private String msg;
    private List<InfoGetTopInfosListBean> list;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<InfoGetTopInfosListBean> getList() {
        return list;
    }

    public void setList(List<InfoGetTopInfosListBean> list) {
        this.list = list;
    }
}
