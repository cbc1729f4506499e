/*
 * Wraps a GoodDelCartDataBean payload on BaseBean; null until setData runs.
 */
package com.syvalin.http.bean;

public class GoodDelCartBean extends BaseBean {
	private GoodDelCartDataBean data;

	public GoodDelCartDataBean getData() {
		return data;
	}

	public void setData(GoodDelCartDataBean data) {
		this.data = data;
	}
}
