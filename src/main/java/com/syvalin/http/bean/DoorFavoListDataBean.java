/*
 * Mirrors the data object of the collected-store list reply. The info field maps to
 * DoorFavoListDataInfoBean rows and stays null when the field is missing.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","info":[{"id":"..","name":"..",...}]}
public class DoorFavoListDataBean {
    private int code;
    private String msg;
    private List<DoorFavoListDataInfoBean> info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DoorFavoListDataInfoBean> getInfo() {
        return info;
    }
}
