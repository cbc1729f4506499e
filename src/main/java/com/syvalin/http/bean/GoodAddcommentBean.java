/*
 * Wraps a GoodAddcommentDataBean payload on BaseBean; getData returns null until setData stores
 * one.
 */
package com.syvalin.http.bean;

public class GoodAddcommentBean extends BaseBean {
	private GoodAddcommentDataBean data;

	public GoodAddcommentDataBean getData() {
		return data;
	}

	public void setData(GoodAddcommentDataBean data) {
		this.data = data;
	}
}
