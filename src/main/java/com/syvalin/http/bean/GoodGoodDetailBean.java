/*
 * Wraps a GoodGoodDetailDataBean payload on BaseBean; getData gives null until one is set.
 */
package com.syvalin.http.bean;

public class GoodGoodDetailBean extends BaseBean {
	private GoodGoodDetailDataBean data;

	public GoodGoodDetailDataBean getData() {
		return data;
	}

	public void setData(GoodGoodDetailDataBean data) {
		this.data = data;
	}
}
