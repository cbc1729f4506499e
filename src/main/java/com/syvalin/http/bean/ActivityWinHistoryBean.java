/*
 * Adds an ActivityWinHistoryDataBean payload to BaseBean; the field holds null until setData
 * assigns it.
 */
package com.syvalin.http.bean;

public class ActivityWinHistoryBean extends BaseBean {

	private ActivityWinHistoryDataBean data;

	public ActivityWinHistoryDataBean getData() {
		return data;
	}

	public void setData(ActivityWinHistoryDataBean data) {
		this.data = data;
	}
}
