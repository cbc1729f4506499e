/*
 * Wraps an ExperienceGetDetailDataBean payload on BaseBean; the field holds null until setData
 * assigns a value.
 */
package com.syvalin.http.bean;

public class ExperienceGetDetailBean extends BaseBean {
	private ExperienceGetDetailDataBean data;

	public ExperienceGetDetailDataBean getData() {
		return data;
	}

	public void setData(ExperienceGetDetailDataBean data) {
		this.data = data;
	}
}
