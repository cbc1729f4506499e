package com.syvalin.data;

/**
 * Order values shown on the return goods apply page.
 */
public class FillInReturnGoodApplyData {
	private String orderNumber;
	private String money;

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
}
