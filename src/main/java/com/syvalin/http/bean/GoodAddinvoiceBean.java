/*
 * Adds a GoodAddinvoiceDataBean payload to BaseBean; the field holds null until setData is called.
 */
package com.syvalin.http.bean;

public class GoodAddinvoiceBean extends BaseBean {
	private GoodAddinvoiceDataBean data;

	public GoodAddinvoiceDataBean getData() {
		return data;
	}

	public void setData(GoodAddinvoiceDataBean data) {
		this.data = data;
	}
}
