/*
 * Holds one goods row of the order form in six string fields with a get/set pair each. Nothing is
 * parsed or checked here, so any arithmetic on the amount or the price must convert the text
 * first.
 */
package com.syvalin.data;

/**
 * One goods row of the order form; amount and price are text.
 */
public class WriteOrderInformationGoodsData {
	private String goods_id;
	private String goods_name;
	private String goods_characteristic;
	private String goods_image;
	/**
	 * Stored as text exactly as given, so an empty or non-numeric value is kept as it is; code
	 * that multiplies amount by price must parse it and handle failure itself.
	 */
	private String goods_amount;
	private String price;

	public String getGoods_id() {
		return goods_id;
	}
	public void setGoods_id(String goods_id) {
		this.goods_id = goods_id;
	}

	public String getGoods_name() {
		return goods_name;
	}
	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}

	public String getGoods_characteristic() {
		return goods_characteristic;
	}
	public void setGoods_characteristic(String goods_characteristic) {
		this.goods_characteristic = goods_characteristic;
	}

	public String getGoods_image() {
		return goods_image;
	}
	public void setGoods_image(String goods_image) {
		this.goods_image = goods_image;
	}

	public String getGoods_amount() {
		return goods_amount;
	}
	public void setGoods_amount(String goods_amount) {
		this.goods_amount = goods_amount;
	}

	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}
}
