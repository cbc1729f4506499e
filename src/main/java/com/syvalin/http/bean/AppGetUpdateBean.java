/*
 * Wraps an AppGetUpdateDataBean payload on BaseBean; getData returns null until set.
 */
package com.syvalin.http.bean;

public class AppGetUpdateBean extends BaseBean {
	private AppGetUpdateDataBean data;

	public AppGetUpdateDataBean getData() {
		return data;
	}

	public void setData(AppGetUpdateDataBean data) {
		this.data = data;
	}
}
