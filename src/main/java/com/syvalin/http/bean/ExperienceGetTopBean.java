/*
 * Wraps an ExperienceGetTopDataBean payload on BaseBean; the payload is null until setData is
 * called.
 */
package com.syvalin.http.bean;

public class ExperienceGetTopBean extends BaseBean {
	private ExperienceGetTopDataBean data;

	public ExperienceGetTopDataBean getData() {
		return data;
	}

	public void setData(ExperienceGetTopDataBean data) {
		this.data = data;
	}
}
