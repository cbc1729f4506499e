/*
 * Holds one refund record: order id, order number and service id strings, buyer and seller state
 * ints, a long time and its goods list, all with plain getters and setters.
 */
package com.syvalin.data;

import java.util.List;

/**
 * One after-sale or return record with its goods; time is a timestamp.
 */
public class RefundData {
	private String orderId;
	private String orderNumber;
	private String service_id;
	/**
	 * state and sellerState are separate ints, both 0 until set; their codes are not defined here.
	 */
	private int state;
	private int sellerState;
	private long time;
	/**
	 * Null until setGoods is called.
	 */
	private List<RefundGoodsData> goods;

	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getOrderNumber() {
		return orderNumber;
	}
	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public String getService_id() {
		return service_id;
	}
	public void setService_id(String service_id) {
		this.service_id = service_id;
	}

	public int getState() {
		return state;
	}
	public void setState(int state) {
		this.state = state;
	}

	public int getSellerState() {
		return sellerState;
	}
	public void setSellerState(int sellerState) {
		this.sellerState = sellerState;
	}

	public long getTime() {
		return time;
	}
	public void setTime(long time) {
		this.time = time;
	}

	public List<RefundGoodsData> getGoods() {
		return goods;
	}
	public void setGoods(List<RefundGoodsData> goods) {
		this.goods = goods;
	}
}
