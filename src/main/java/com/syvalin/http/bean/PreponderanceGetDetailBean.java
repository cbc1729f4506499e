/*
 * Adds one PreponderanceGetDetailDataBean payload in a data field to what BaseBean holds; data is
 * null until set.
 */
package com.syvalin.http.bean;

public class PreponderanceGetDetailBean extends BaseBean {
    private PreponderanceGetDetailDataBean data;

    public PreponderanceGetDetailDataBean getData() {
        return data;
    }

    public void setData(PreponderanceGetDetailDataBean data) {
        this.data = data;
    }
}
