/*
 * Adds a GoodAddListDataBean payload to BaseBean; null until set.
 */
package com.syvalin.http.bean;

public class GoodAddListBean extends BaseBean {
	private GoodAddListDataBean data;

	public GoodAddListDataBean getData() {
		return data;
	}

	public void setData(GoodAddListDataBean data) {
		this.data = data;
	}

}
