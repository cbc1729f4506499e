package com.syvalin.data;

/**
 * One cause choice of the apply cause dialog.
 */
public class ApplyCauseData {
	private String type;

	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
}
