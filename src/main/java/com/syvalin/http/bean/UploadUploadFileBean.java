/*
 * Adds one typed payload object to BaseBean, exposed through a plain getter and setter, null until
 * set.
 */
package com.syvalin.http.bean;

/**
 * 图片上传接口
 */
public class UploadUploadFileBean extends BaseBean {
    private UploadUploadFileDataBean data;

    public UploadUploadFileDataBean getData() {
        return data;
    }

    public void setData(UploadUploadFileDataBean data) {
        this.data = data;
    }
}
