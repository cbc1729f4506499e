/*
 * Plain holder for one order in the after-sale and return apply lists. It keeps a string order
 * number, an int order id, a long order time and the order's goods list, each read and written
 * through a getter and setter.
 */
package com.syvalin.data;

import java.util.List;

/**
 * One order of the after-sale and return apply lists, with its goods.
 */
public class AfterSaleData {
	private String orderNumber;
	private int orderId;
	private long orderTime;
	/**
	 * Null until setList is called.
	 */
	private List<AfterSaleGoodsData> list;

	public String getOrderNumber() {
		return orderNumber;
	}
	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public int getOrderId() {
		return orderId;
	}
	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}

	public long getOrderTime() {
		return orderTime;
	}
	public void setOrderTime(long orderTime) {
		this.orderTime = orderTime;
	}

	public List<AfterSaleGoodsData> getList() {
		return list;
	}
	public void setList(List<AfterSaleGoodsData> list) {
		this.list = list;
	}
}
