/*
 * Adds one JoinSubmitDataBean payload in a data field to what BaseBean holds; null until set.
 */
package com.syvalin.http.bean;

public class JoinSubmitBean extends BaseBean {
    private JoinSubmitDataBean data;

    public JoinSubmitDataBean getData() {
        return data;
    }

    public void setData(JoinSubmitDataBean data) {
        this.data = data;
    }
}
