/*
 * Adds a GoodGetinvoiceDataBean payload to BaseBean; the field is null until setData runs.
 */
package com.syvalin.http.bean;

public class GoodGetinvoiceBean extends BaseBean {
	private GoodGetinvoiceDataBean data;

	public GoodGetinvoiceDataBean getData() {
		return data;
	}

	public void setData(GoodGetinvoiceDataBean data) {
		this.data = data;
	}
}
