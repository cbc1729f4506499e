/*
 * Wraps a GoodAddFavoGoodDataBean payload on BaseBean; getData gives null until one is set.
 */
package com.syvalin.http.bean;

public class GoodAddFavoGoodBean extends BaseBean {
	private GoodAddFavoGoodDataBean data;

	public GoodAddFavoGoodDataBean getData() {
		return data;
	}

	public void setData(GoodAddFavoGoodDataBean data) {
		this.data = data;
	}
}
