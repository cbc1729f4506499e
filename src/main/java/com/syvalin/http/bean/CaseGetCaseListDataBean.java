/*
 * Mirrors the data object of the case list reply. The rows come under "list" rather than "info",
 * so the field name must stay list for the mapping to work.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","list":[{"article_id":"..",...}]}
public class CaseGetCaseListDataBean {
    private int code;
    private String msg;
    private List<CaseGetCaseListInfoBean> list;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<CaseGetCaseListInfoBean> getList() {
        return list;
    }

    public void setList(List<CaseGetCaseListInfoBean> list) {
        this.list = list;
    }
}
