package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","info":[{"order_id":..,...}]}
public class ServiceReturnDisplayDataBean {
    private int code;
    private String msg;
    private List<ServiceReturnDisplayInfoBean> info;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ServiceReturnDisplayInfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<ServiceReturnDisplayInfoBean> info) {
        this.info = info;
    }
}
