/*
 * Wraps a GoodGetAllC1DataBean payload on BaseBean; null until set.
 */
package com.syvalin.http.bean;

public class GoodGetAllC1Bean extends BaseBean {
	private GoodGetAllC1DataBean data;

	public GoodGetAllC1DataBean getData() {
		return data;
	}

	public void setData(GoodGetAllC1DataBean data) {
		this.data = data;
	}
}
