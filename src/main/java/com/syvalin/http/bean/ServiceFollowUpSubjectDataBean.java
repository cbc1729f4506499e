/*
 * reply carrying service subjects as a list under info, with no setter; getInfo returns that list
 * itself, null until set.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","info":[{"service_subject_id":"..",...}]}
public class ServiceFollowUpSubjectDataBean {
    private int code;
    private String msg;
    private List<ServiceFollowUpSubjectInfoBean> info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ServiceFollowUpSubjectInfoBean> getInfo() {
        return info;
    }
}
