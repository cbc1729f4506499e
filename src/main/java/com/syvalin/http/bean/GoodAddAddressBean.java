/*
 * Adds a GoodAddAddressDataBean payload to BaseBean; getData returns null until set.
 */
package com.syvalin.http.bean;

public class GoodAddAddressBean extends BaseBean {
	private GoodAddAddressDataBean data;

	public GoodAddAddressDataBean getData() {
		return data;
	}

	public void setData(GoodAddAddressDataBean data) {
		this.data = data;
	}
}
