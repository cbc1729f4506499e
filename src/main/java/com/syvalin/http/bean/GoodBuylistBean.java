/*
 * Adds a GoodBuylistDataBean payload to BaseBean; null until set.
 */
package com.syvalin.http.bean;

public class GoodBuylistBean extends BaseBean {
	private GoodBuylistDataBean data;

	public GoodBuylistDataBean getData() {
		return data;
	}

	public void setData(GoodBuylistDataBean data) {
		this.data = data;
	}
}
