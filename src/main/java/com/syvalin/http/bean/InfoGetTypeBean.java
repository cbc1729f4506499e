/*
 * Adds one InfoGetTypeDataBean payload in a data field to what BaseBean holds; data is null until
 * set.
 */
package com.syvalin.http.bean;

/**
 * 资讯分类
 */
public class InfoGetTypeBean extends BaseBean {
    private InfoGetTypeDataBean data;

    public InfoGetTypeDataBean getData() {
        return data;
    }

    public void setData(InfoGetTypeDataBean data) {
        this.data = data;
    }
}
