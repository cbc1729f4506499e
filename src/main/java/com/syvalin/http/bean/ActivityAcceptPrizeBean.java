/*
 * Adds an ActivityAcceptPrizeDataBean payload to whatever BaseBean carries; getData returns null
 * until setData runs.
 */
package com.syvalin.http.bean;

public class ActivityAcceptPrizeBean extends BaseBean {
	private ActivityAcceptPrizeDataBean data;

	public ActivityAcceptPrizeDataBean getData() {
		return data;
	}

	public void setData(ActivityAcceptPrizeDataBean data) {
		this.data = data;
	}
}
