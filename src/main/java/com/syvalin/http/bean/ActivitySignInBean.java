/*
 * Wraps an ActivitySignInDataBean payload on top of BaseBean; getData gives null until one is set.
 */
package com.syvalin.http.bean;

public class ActivitySignInBean extends BaseBean {

	private ActivitySignInDataBean data;

	public ActivitySignInDataBean getData() {
		return data;
	}

	public void setData(ActivitySignInDataBean data) {
		this.data = data;
	}

}
