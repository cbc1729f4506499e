/*
 * Holds one refund goods entry's id, name and image strings behind plain getters and setters.
 */
package com.syvalin.data;

/**
 * One goods entry of a RefundData record.
 */
public class RefundGoodsData {
	private String goodsId;
	private String name;
	/**
	 * image is a string, not a drawable.
	 */
	private String image;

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

	public String getImage() {
		return image;
	}
	public void setImage(String image) {
		this.image = image;
	}
}
