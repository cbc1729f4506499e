/*
 * Mirrors the data object of the calculation reply. The computed values arrive as a list of
 * CalculateInfoBean, which is null if info is absent.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","info":[{"sys_capacity":..,...}]}
public class CalculateDataBean {
    private int code;
    private String msg;
    private List<CalculateInfoBean> info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<CalculateInfoBean> getInfo() {
        return info;
    }
}
