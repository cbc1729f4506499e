/*
 * Adds one InfoGetDetailDataBean payload in a data field to what BaseBean holds; data is null
 * until set.
 */
package com.syvalin.http.bean;

/**
 * 资讯详情页
 */
public class InfoGetDetailBean extends BaseBean {
    private InfoGetDetailDataBean data;

    public InfoGetDetailDataBean getData() {
        return data;
    }

    public void setData(InfoGetDetailDataBean data) {
        this.data = data;
    }
}
