/*
 * Holds the order number, money and content strings of one refund application.
 */
package com.syvalin.data;

/**
 * Order values shown on the apply refund page.
 */
public class ApplyRefundData {
	private String orderNumber;
	private String money;
	private String content;

	public String getOrderNumber() {
		return orderNumber;
	}
	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public String getMoney() {
		return money;
	}
	public void setMoney(String money) {
		this.money = money;
	}

	/**
	 * content has no setter and is never assigned in this class.
	 */
	public String getContent() {
		return content;
	}
}
