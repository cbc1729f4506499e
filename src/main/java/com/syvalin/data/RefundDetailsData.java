/*
 * Holds the order number, picture, content, reason, problem and amount of one refund, each with a
 * plain getter and setter.
 */
package com.syvalin.data;

/**
 * Values shown on the refund details page; picture is a drawable resource id.
 */
public class RefundDetailsData {
	private String orderNumber;
	/**
	 * An int id, not a Drawable; it is 0 until setPicture is called, and 0 is never a valid
	 * resource id.
	 */
	private int picture;
	private String content;
	private String reason;
	private String problem;
	/**
	 * amount is text, not a number.
	 */
	private String amount;

	public String getOrderNumber() {
		return orderNumber;
	}
	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public int getPicture() {
		return picture;
	}
	public void setPicture(int picture) {
		this.picture = picture;
	}

	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}

	public String getReason() {
		return reason;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getProblem() {
		return problem;
	}
	public void setProblem(String problem) {
		this.problem = problem;
	}

	public String getAmount() {
		return amount;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
}
