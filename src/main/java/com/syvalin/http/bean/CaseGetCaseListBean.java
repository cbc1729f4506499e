/*
 * Adds a CaseGetCaseListDataBean payload to BaseBean; the field stays null until setData assigns
 * it.
 */
package com.syvalin.http.bean;

public class CaseGetCaseListBean extends BaseBean {
	private CaseGetCaseListDataBean data;

	public CaseGetCaseListDataBean getData() {
		return data;
	}

	public void setData(CaseGetCaseListDataBean data) {
		this.data = data;
	}
}
