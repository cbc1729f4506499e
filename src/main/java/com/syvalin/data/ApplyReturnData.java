/*
 * Read-only holder of image, name, order number and time strings; nothing in the class assigns
 * them, so each reads null.
 */
package com.syvalin.data;

/**
 * One row of the apply return list.
 */
public class ApplyReturnData {
	private String image;
	private String name;
	private String orderNumber;
	private String time;

	public String getImage() {
		return image;
	}

	public String getName() {
		return name;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public String getTime() {
		return time;
	}
}
