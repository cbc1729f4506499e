/*
 * Wraps reply code, message and a list of second-level category entries; null until filled.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","info":[{"gc_id":"..","gc_name":".."}]}
public class GoodGetC2DataBean {
    private int code;
    private String msg;
    private List<GoodGetC2InfoBean> info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<GoodGetC2InfoBean> getInfo() {
        return info;
    }
}
