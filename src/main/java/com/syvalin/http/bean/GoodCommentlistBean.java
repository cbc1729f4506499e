/*
 * Adds a GoodCommentlistDataBean payload to BaseBean; the field holds null until setData stores a
 * value.
 */
package com.syvalin.http.bean;

public class GoodCommentlistBean extends BaseBean {
	private GoodCommentlistDataBean data;

	public GoodCommentlistDataBean getData() {
		return data;
	}

	public void setData(GoodCommentlistDataBean data) {
		this.data = data;
	}
}
