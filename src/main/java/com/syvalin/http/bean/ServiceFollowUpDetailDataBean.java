/*
 * reply carrying one after-sale request in info; info is null until set, so check it before
 * reading contact or content fields.
 */
package com.syvalin.http.bean;

//"data":{"code":0,"msg":"","info":{"linkman_name":"..",...}}
public class ServiceFollowUpDetailDataBean {
    private int code;
    private String msg;
    private ServiceFollowUpDetailInfoBean info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ServiceFollowUpDetailInfoBean getInfo() {
        return info;
    }
}
