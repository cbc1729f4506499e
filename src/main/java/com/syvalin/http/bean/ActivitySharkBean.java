/*
 * Wraps an ActivitySharkDataBean payload on top of BaseBean; the field is null until setData
 * stores one.
 */
package com.syvalin.http.bean;

public class ActivitySharkBean extends BaseBean {

	private ActivitySharkDataBean data;

	public ActivitySharkDataBean getData() {
		return data;
	}

	public void setData(ActivitySharkDataBean data) {
		this.data = data;
	}
}
