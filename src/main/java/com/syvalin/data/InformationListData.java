/*
 * Holds one article row's id, tip, title and time strings, each with a getter and setter and null
 * until set.
 */
package com.syvalin.data;

/**
 * One article row of the information list.
 */
public class InformationListData {
	private String id;
	private String tip;
	private String title;
	private String time;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}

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

	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
}
