/*
 * Mirrors the data object of the collected-case list reply. The info field maps to
 * CaseFavoListDataInfoBean rows and stays null when the reply omits it.
 */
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

    public String getMsg() {
        return msg;
    }

    public List<CaseFavoListDataInfoBean> getInfo() {
        return info;
    }
}
