/*
 * Holds one string, accept_id, which stays null until its setter is called.
 */
package com.syvalin.http.bean;

public class ActivityAcceptPrizeInfoBean {
	private String accept_id;

	public String getAccept_id() {
		return accept_id;
	}

	public void setAccept_id(String accept_id) {
		this.accept_id = accept_id;
	}
}
