/*
 * Wraps a ChangeOrderStateDataBean payload on top of BaseBean; getData returns null until one is
 * stored.
 */
package com.syvalin.http.bean;

public class ChangeOrderStateBean extends BaseBean {
	private ChangeOrderStateDataBean data;

	public ChangeOrderStateDataBean getData() {
		return data;
	}

	public void setData(ChangeOrderStateDataBean data) {
		this.data = data;
	}
}
