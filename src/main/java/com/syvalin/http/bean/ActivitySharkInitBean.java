/*
 * Adds an ActivitySharkInitDataBean payload to BaseBean; the payload is null until setData is
 * called.
 */
package com.syvalin.http.bean;

public class ActivitySharkInitBean extends BaseBean {

	private ActivitySharkInitDataBean data;

	public ActivitySharkInitDataBean getData() {
		return data;
	}

	public void setData(ActivitySharkInitDataBean data) {
		this.data = data;
	}

}
