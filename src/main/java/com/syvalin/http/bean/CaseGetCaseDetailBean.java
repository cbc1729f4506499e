/*
 * Wraps a CaseGetCaseDetailDataBean payload on BaseBean; getData returns null until one is set.
 */
package com.syvalin.http.bean;

public class CaseGetCaseDetailBean extends BaseBean {
	private CaseGetCaseDetailDataBean data;

	public CaseGetCaseDetailDataBean getData() {
		return data;
	}

	public void setData(CaseGetCaseDetailDataBean data) {
		this.data = data;
	}
}
