/*
 * Holds one group-buy entry: id, goods id, name and intro strings, current and old prices as
 * doubles, and an int number, all behind getters and setters.
 */
package com.syvalin.data;

/**
 * One group-buy row.
 */
public class GroupBuyData {
	private String id;
	private String goodsId;
	private String name;
	private String intro;
	/**
	 * Prices are doubles, so sums and equality checks can carry binary rounding; for example, 0.1
	 * + 0.2 gives 0.30000000000000004.
	 */
	private double price;
	private double oldPrice;
	private int number;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}

	public String getGoodsId() {
		return goodsId;
	}
	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}

	public String getIntro() {
		return intro;
	}
	public void setIntro(String intro) {
		this.intro = intro;
	}

	public double getPrice() {
		return price;
	}
	public void setPrice(double price) {
		this.price = price;
	}

	public double getOldPrice() {
		return oldPrice;
	}
	public void setOldPrice(double oldPrice) {
		this.oldPrice = oldPrice;
	}

	public int getNumber() {
		return number;
	}
	public void setNumber(int number) {
		this.number = number;
	}
}
