/*
 * Adds a GoodGetAdvUrlDataBean payload to BaseBean; the field stays null until setData assigns it.
 */
package com.syvalin.http.bean;

public class GoodGetAdvUrlBean extends BaseBean {
	private GoodGetAdvUrlDataBean data;

	public GoodGetAdvUrlDataBean getData() {
		return data;
	}

	public void setData(GoodGetAdvUrlDataBean data) {
		this.data = data;
	}
}
