/*
 * Wraps a GetValueByInputDataBean payload on BaseBean and, like CalculateBean, is only built with
 * a payload argument.
 */
package com.syvalin.http.bean;

public class GetValueByInputBean extends BaseBean {
	/**
	 * With this constructor declared, Java supplies no no-argument constructor; passing null is
	 * still allowed.
	 */
	public GetValueByInputBean(GetValueByInputDataBean data) {
		super();
		this.data = data;
	}

	private GetValueByInputDataBean data;

	public GetValueByInputDataBean getData() {
		return data;
	}

	public void setData(GetValueByInputDataBean data) {
		this.data = data;
	}

}
