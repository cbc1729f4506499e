/*
 * Adds an ExperienceGetListDataBean payload to BaseBean; getData returns null until it is set.
 */
package com.syvalin.http.bean;

public class ExperienceGetListBean extends BaseBean {
	private ExperienceGetListDataBean data;

	public ExperienceGetListDataBean getData() {
		return data;
	}

	public void setData(ExperienceGetListDataBean data) {
		this.data = data;
	}
}
