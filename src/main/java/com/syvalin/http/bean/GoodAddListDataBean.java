/*
 * Wraps a reply code, message and a list of address entries; getInfo hands back the stored list
 * itself, so a caller that edits it edits this bean.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","info":[{"address_id":"..",...}]}
public class GoodAddListDataBean {
    private int code;
    private String msg;
    private List<GoodAddListInfoBean> info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<GoodAddListInfoBean> getInfo() {
        return info;
    }
}
