/*
 * Wraps a GoodCommentDetailDataBean payload on BaseBean; getData gives null until setData runs.
 */
package com.syvalin.http.bean;

public class GoodCommentDetailBean extends BaseBean {
	private GoodCommentDetailDataBean data;

	public GoodCommentDetailDataBean getData() {
		return data;
	}

	public void setData(GoodCommentDetailDataBean data) {
		this.data = data;
	}
}
