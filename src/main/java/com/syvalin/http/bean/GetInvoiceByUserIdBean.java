/*
 * Adds a GetInvoiceByUserIdDataBean payload to BaseBean; getData returns null until setData stores
 * one.
 */
package com.syvalin.http.bean;

public class GetInvoiceByUserIdBean extends BaseBean {
	private GetInvoiceByUserIdDataBean data;

	public GetInvoiceByUserIdDataBean getData() {
		return data;
	}

	public void setData(GetInvoiceByUserIdDataBean data) {
		this.data = data;
	}
}
