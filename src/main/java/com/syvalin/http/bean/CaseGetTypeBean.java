/*
 * Adds a CaseGetTypeDataBean payload to BaseBean; null until set.
 */
package com.syvalin.http.bean;

public class CaseGetTypeBean extends BaseBean {
	private CaseGetTypeDataBean data;

	public CaseGetTypeDataBean getData() {
		return data;
	}

	public void setData(CaseGetTypeDataBean data) {
		this.data = data;
	}
}
