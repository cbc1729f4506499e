/*
 * Mirrors the data object of the store detail reply. Here info is one ExperienceGetDetailInfoBean
 * object rather than a list, so no index is needed.
 */
package com.syvalin.http.bean;

//"data":{"code":0,"msg":"","info":{"name":"..",...}}
public class ExperienceGetDetailDataBean {
    private int code;
    private String msg;
    private ExperienceGetDetailInfoBean info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ExperienceGetDetailInfoBean getInfo() {
        return info;
    }
}
