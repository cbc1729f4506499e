/*
 * Mirrors the data object of the case category reply. The categories arrive under list as
 * CaseGetTypeInfoBean, and setList lets a caller replace that list after parsing.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","list":[{"class_id":"..","class_name":".."}]}
public class CaseGetTypeDataBean {
    private int code;
    private String msg;
    private List<CaseGetTypeInfoBean> list;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<CaseGetTypeInfoBean> getList() {
        return list;
    }

    public void setList(List<CaseGetTypeInfoBean> list) {
        this.list = list;
    }
}
