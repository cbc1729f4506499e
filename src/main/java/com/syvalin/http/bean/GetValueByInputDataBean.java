/*
 * Mirrors the data object of the reply that computes values from user input. The info field maps
 * to GetValueByInputInfoBean entries and is null when the reply omits it.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","info":[{"square":..,...}]}
public class GetValueByInputDataBean {
    private int code;
    private String msg;
    private List<GetValueByInputInfoBean> info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<GetValueByInputInfoBean> getInfo() {
        return info;
    }
}
