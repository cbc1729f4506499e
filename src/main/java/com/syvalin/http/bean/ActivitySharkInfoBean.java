/*
 * Holds one prize record: an int count and three string fields, prize_name, type and prize_id,
 * each set and read through its own accessor.
 */
package com.syvalin.http.bean;

public class ActivitySharkInfoBean {
	/**
	 * Primitive int, so an object whose count was never set reads 0 rather than null.
	 */
	private int count;
	private String prize_name;
	/**
	 * Kept as a free string; no allowed values are checked here.
	 */
	private String type;
	private String prize_id;

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public String getPrize_name() {
		return prize_name;
	}

	public void setPrize_name(String prize_name) {
		this.prize_name = prize_name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getPrize_id() {
		return prize_id;
	}

	public void setPrize_id(String prize_id) {
		this.prize_id = prize_id;
	}

}
