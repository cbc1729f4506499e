/*
 * Wraps a GoodAddCartDataBean payload on BaseBean; null until setData runs.
 */
package com.syvalin.http.bean;

public class GoodAddCartBean extends BaseBean {
	private GoodAddCartDataBean data;

	public GoodAddCartDataBean getData() {
		return data;
	}

	public void setData(GoodAddCartDataBean data) {
		this.data = data;
	}
}
