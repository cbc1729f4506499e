/*
 * Wraps reply code, message and a replaceable list of category entries under list, not info.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","list":[{"class_id":"..","class_name":".."}]}
public class InfoGetTypeDataBean {
    private int code;
    private String msg;
    private List<InfoGetTypeListBean> list;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<InfoGetTypeListBean> getList() {
        return list;
    }

    public void setList(List<InfoGetTypeListBean> list) {
        this.list = list;
    }
}
