/*
 * Wraps a GoodAppactListDataBean payload on BaseBean; getData returns null until one is set.
 */
package com.syvalin.http.bean;

public class GoodAppactListBean extends BaseBean {
	private GoodAppactListDataBean data;

	public GoodAppactListDataBean getData() {
		return data;
	}

	public void setData(GoodAppactListDataBean data) {
		this.data = data;
	}
}
