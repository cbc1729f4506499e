/*
 * Adds a GoodDelFavoGoodDataBean payload to BaseBean; getData returns null until one is stored.
 */
package com.syvalin.http.bean;

public class GoodDelFavoGoodBean extends BaseBean {
	private GoodDelFavoGoodDataBean data;

	public GoodDelFavoGoodDataBean getData() {
		return data;
	}

	public void setData(GoodDelFavoGoodDataBean data) {
		this.data = data;
	}
}
