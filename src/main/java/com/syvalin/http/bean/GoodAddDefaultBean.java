/*
 * Adds a GoodAddDefaultDataBean payload to BaseBean; the field stays null until setData assigns
 * it.
 */
package com.syvalin.http.bean;

public class GoodAddDefaultBean extends BaseBean {
	private GoodAddDefaultDataBean data;

	public GoodAddDefaultDataBean getData() {
		return data;
	}

	public void setData(GoodAddDefaultDataBean data) {
		this.data = data;
	}
}
