/*
 * Pairs an invoice id with its state, both kept as strings and null until set.
 */
package com.syvalin.http.bean;

public class GetInvoiceByUserIdInfoBean {
	private String inv_id;
	/**
	 * Raw string; no set of allowed states is enforced, so any value, including empty, is stored
	 * as given.
	 */
	private String inv_state;

	public String getInv_id() {
		return inv_id;
	}

	public void setInv_id(String inv_id) {
		this.inv_id = inv_id;
	}

	public String getInv_state() {
		return inv_state;
	}

	public void setInv_state(String inv_state) {
		this.inv_state = inv_state;
	}

}
