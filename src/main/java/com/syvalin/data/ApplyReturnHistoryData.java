/*
 * Read-only holder of image, name, order number, time and an int refundState; with no setters, the
 * strings read null and refundState reads 0.
 */
package com.syvalin.data;

/**
 * One row of the apply return history list.
 */
public class ApplyReturnHistoryData {
	private String image;
	private String name;
	private String orderNumber;
	private String time;
	private int refundState;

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

	public int getRefundState() {
		return refundState;
	}
}
