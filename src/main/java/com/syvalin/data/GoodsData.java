/*
 * Plain holder for one goods entry: goodsId, goodsView, goodsInfo, advert and goodsMoney as
 * strings, plus two boolean flags. Strings start null and flags false, and setters store values
 * with no checks.
 */
package com.syvalin.data;

public class GoodsData {
	public final static String  TAG="-ljc -- GoodsDate";
	private String goodsId;
	private String  goodsView;
	private String  goodsInfo;
	private String  advert;
	/**
	 * Money is kept as a string, so any arithmetic needs parsing by the caller.
	 */
	private String  goodsMoney;
	/**
	 * Capitalised field reached only through isChanged and setIsChanged; the setter needs no this
	 * because the names differ in case.
	 */
	private boolean IsChanged;
	private boolean isChoose;
	public String getGoodsId() {
		return goodsId;
	}
	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}
	public boolean isChoose() {
		return isChoose;
	}
	public void setIsChoose(boolean isChoose) {
		this.isChoose = isChoose;
	}
	public boolean isChanged() {
		return IsChanged;
	}
	public void setIsChanged(boolean isChanged) {
		IsChanged = isChanged;
	}
	public String getGoodsView() {
		return goodsView;
	}
	public void setGoodsView(String goodsView) {
		this.goodsView = goodsView;
	}
	public String getGoodsInfo() {
		return goodsInfo;
	}
	public void setGoodsInfo(String goodsInfo) {
		this.goodsInfo = goodsInfo;
	}
	public String getAdvert() {
		return advert;
	}
	public void setAdvert(String advert) {
		this.advert = advert;
	}
	public String getGoodsMoney() {
		return goodsMoney;
	}
	public void setGoodsMoney(String goodsMoney) {
		this.goodsMoney = goodsMoney;
	}
	
	
}
