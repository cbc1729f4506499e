/*
 * Plain holder for one goods entry of an after-sale order, keeping an int goods id and image and
 * name strings behind getters and setters.
 */
package com.syvalin.data;

/**
 * One goods entry of an AfterSaleData order.
 */
public class AfterSaleGoodsData {
	private int goodsId;
	private String goodsImage;
	private String goodsName;

	public int getGoodsId() {
		return goodsId;
	}
	public void setGoodsId(int goodsId) {
		this.goodsId = goodsId;
	}

	public String getGoodsImage() {
		return goodsImage;
	}
	public void setGoodsImage(String goodsImage) {
		this.goodsImage = goodsImage;
	}

	public String getGoodsName() {
		return goodsName;
	}
	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}
}
