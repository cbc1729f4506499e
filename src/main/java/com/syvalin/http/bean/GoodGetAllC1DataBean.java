/*
 * Wraps reply code, message and a list of first-level category entries; the getter returns the
 * list object itself.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","info":[{"gc_id":"..","gc_name":"..",...}]}
public class GoodGetAllC1DataBean {
    private int code;
    private String msg;
    private List<GoodGetAllC1InfoBean> info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<GoodGetAllC1InfoBean> getInfo() {
        return info;
    }
}
