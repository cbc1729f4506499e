/*
 * Holds the money, number, hours, method, payment and merchant strings of a completed payment,
 * each with a plain getter and setter.
 */
package com.syvalin.data;

/**
 * Values shown on the payment completion page.
 */
public class PaymentCompletionData {
	/**
	 * money is text, not a number.
	 */
	private String money;
	private String number;
	/**
	 * hours is a string, so it is shown as given and is not parsed or formatted here.
	 */
	private String hours;
	private String method;
	private String payment;
	private String merchant;

	public String getMoney() {
		return money;
	}
	public void setMoney(String money) {
		this.money = money;
	}

	public String getNumber() {
		return number;
	}
	public void setNumber(String number) {
		this.number = number;
	}

	public String getHours() {
		return hours;
	}
	public void setHours(String hours) {
		this.hours = hours;
	}

	public String getMethod() {
		return method;
	}
	public void setMethod(String method) {
		this.method = method;
	}

	public String getPayment() {
		return payment;
	}
	public void setPayment(String payment) {
		this.payment = payment;
	}

	public String getMerchant() {
		return merchant;
	}
	public void setMerchant(String merchant) {
		this.merchant = merchant;
	}
}
