package com.syvalin.data;

/**
 * One row of the advantage article list: tip holds the article id.
 */
public class AdvantageListData {
	private String tip;
	private String title;

	public String getTip() {
		return tip;
	}
	public void setTip(String tip) {
		this.tip = tip;
	}

	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
}
