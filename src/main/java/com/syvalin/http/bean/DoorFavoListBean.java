/*
 * Adds a DoorFavoListDataBean payload to BaseBean; null until setData runs.
 */
package com.syvalin.http.bean;

public class DoorFavoListBean extends BaseBean {
	private DoorFavoListDataBean data;

	public DoorFavoListDataBean getData() {
		return data;
	}

	public void setData(DoorFavoListDataBean data) {
		this.data = data;
	}
}
