/*
 * Adds a GoodGetC2DataBean payload to BaseBean; getData returns null until set.
 */
package com.syvalin.http.bean;

public class GoodGetC2Bean extends BaseBean {
	private GoodGetC2DataBean data;

	public GoodGetC2DataBean getData() {
		return data;
	}

	public void setData(GoodGetC2DataBean data) {
		this.data = data;
	}
}
