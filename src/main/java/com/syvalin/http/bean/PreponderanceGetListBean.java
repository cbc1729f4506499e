/*
 * Adds one PreponderanceGetListDataBean payload in a data field to what BaseBean holds; data is
 * null until set.
 */
package com.syvalin.http.bean;

public class PreponderanceGetListBean extends BaseBean {
    private PreponderanceGetListDataBean data;

    public PreponderanceGetListDataBean getData() {
        return data;
    }

    public void setData(PreponderanceGetListDataBean data) {
        this.data = data;
    }
}
