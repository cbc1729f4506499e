/*
 * Wraps a GoodFavoListDataBean payload on BaseBean; null until set.
 */
package com.syvalin.http.bean;

public class GoodFavoListBean extends BaseBean {
	private GoodFavoListDataBean data;

	public GoodFavoListDataBean getData() {
		return data;
	}

	public void setData(GoodFavoListDataBean data) {
		this.data = data;
	}
}
