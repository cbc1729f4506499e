package com.syvalin.data;

/**
 * One goods row of the order detail list.
 */
public class IntentDetailData {
	private String goodsInfo;
	private String goodsMoney;
	private int goodsNumber;

	public String getGoodsInfo() {
		return goodsInfo;
	}

	public String getGoodsMoney() {
		return goodsMoney;
	}

	public int getGoodsNumber() {
		return goodsNumber;
	}
}
