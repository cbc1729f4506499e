/*
 * reply to a file upload; unlike most replies here every field has a setter, so code can build or
 * rewrite one itself.
 */
package com.syvalin.http.bean;

//"data":{"code":0,"msg":"","info":{"file_name":"..","url":".."}}
public class UploadUploadFileDataBean {
    private int code;
    private String msg;
    private UploadUploadFileInfoBean info;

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

    /**
     * info holds the server file name and address; it is null until set.
     */
    public UploadUploadFileInfoBean getInfo() {
        return info;
    }

    public void setInfo(UploadUploadFileInfoBean info) {
        this.info = info;
    }
}
