/*
 * Wraps a CalculateDataBean payload on BaseBean and, unlike most sibling wrappers here, must be
 * built with one passed in.
 */
package com.syvalin.http.bean;

public class CalculateBean extends BaseBean {

	/**
	 * Declaring this constructor means Java adds no implicit no-argument one; a null argument is
	 * still accepted.
	 */
	public CalculateBean(CalculateDataBean data) {
		super();
		this.data = data;
	}

	private CalculateDataBean data;

	public CalculateDataBean getData() {
		return data;
	}

	public void setData(CalculateDataBean data) {
		this.data = data;
	}
}
