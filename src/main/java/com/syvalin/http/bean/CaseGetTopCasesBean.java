/*
 * Wraps a CaseGetTopCasesDataBean payload on BaseBean; getData yields null until setData is
 * called.
 */
package com.syvalin.http.bean;

public class CaseGetTopCasesBean extends BaseBean {
	private CaseGetTopCasesDataBean data;

	public CaseGetTopCasesDataBean getData() {
		return this.data;
	}

	public void setData(CaseGetTopCasesDataBean data) {
		this.data = data;
	}
}
