/*
 * Adds a GoodDelAddDataBean payload to BaseBean; null until set.
 */
package com.syvalin.http.bean;

public class GoodDelAddBean extends BaseBean {
	private GoodDelAddDataBean data;

	public GoodDelAddDataBean getData() {
		return data;
	}

	public void setData(GoodDelAddDataBean data) {
		this.data = data;
	}
}
