/*
 * Adds one InfoGetTopInfosDataBean payload in a data field to what BaseBean holds; data is null
 * until set.
 */
package com.syvalin.http.bean;

/**
 * 资讯推荐列表
 */
public class InfoGetTopInfosBean extends BaseBean {
    private InfoGetTopInfosDataBean data;

    public InfoGetTopInfosDataBean getData() {
        return data;
    }

    public void setData(InfoGetTopInfosDataBean data) {
        this.data = data;
    }
}
