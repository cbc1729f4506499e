/*
 * Mirrors the data object of the home-page cases reply. Each entry in list carries only an article
 * id and an image, and list stays null if the reply leaves it out.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","list":[{"article_id":"..","article_image":".."}]}
public class CaseGetTopCasesDataBean {
    private int code;
    private String msg;
    private List<CaseGetTopCasesInfoBean> list;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<CaseGetTopCasesInfoBean> getList() {
        return list;
    }

    public void setList(List<CaseGetTopCasesInfoBean> list) {
        this.list = list;
    }
}
