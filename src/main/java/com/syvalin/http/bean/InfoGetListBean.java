/*
 * Adds one InfoGetListDataBean payload in a data field to what BaseBean holds; data is null until
 * set.
 */
package com.syvalin.http.bean;

/**
 * 资讯分类列表
 */
public class InfoGetListBean extends BaseBean {
    private InfoGetListDataBean data;

    public InfoGetListDataBean getData() {
        return data;
    }

    public void setData(InfoGetListDataBean data) {
        this.data = data;
    }
}
