/*
 * Adds a CaseFavoListDataBean payload to BaseBean; null until setData runs.
 */
package com.syvalin.http.bean;

public class CaseFavoListBean extends BaseBean {
	private CaseFavoListDataBean data;

	public CaseFavoListDataBean getData() {
		return data;
	}

	public void setData(CaseFavoListDataBean data) {
		this.data = data;
	}
}
