/*
 * Plain holder for a pair of side-by-side entries, where the left and right sides each have a
 * goods id, a theme name, a theme return value and a picture string. The members mirror each other
 * one for one, eight strings in all, each starting null and set with no checks.
 */
package com.syvalin.data;

public class TheThemeData {

	/**
	 * The Left and Right fields are independent; setting one side never touches the other, so
	 * callers must fill both to show a complete pair.
	 */
	private String goodsIdLeft;
	private String goodsIdRight;
	private String themeNameLeft;
	private String themeNameRight;
	/**
	 * Theme return values are strings like every other field here, so any number parsing falls to
	 * the caller.
	 */
	private String themeReturnLeft;
	private String themeReturnRight;
	private String pictureLeft;
	private String pictureRight;
	
	public String getGoodsIdLeft() {
		return goodsIdLeft;
	}
	public void setGoodsIdLeft(String goodsIdLeft) {
		this.goodsIdLeft = goodsIdLeft;
	}
	public String getGoodsIdRight() {
		return goodsIdRight;
	}
	public void setGoodsIdRight(String goodsIdRight) {
		this.goodsIdRight = goodsIdRight;
	}
	public String getThemeNameLeft() {
		return themeNameLeft;
	}
	public void setThemeNameLeft(String themeNameLeft) {
		this.themeNameLeft = themeNameLeft;
	}
	public String getThemeNameRight() {
		return themeNameRight;
	}
	public void setThemeNameRight(String themeNameRight) {
		this.themeNameRight = themeNameRight;
	}
	public String getThemeReturnLeft() {
		return themeReturnLeft;
	}
	public void setThemeReturnLeft(String themeReturnLeft) {
		this.themeReturnLeft = themeReturnLeft;
	}
	public String getThemeReturnRight() {
		return themeReturnRight;
	}
	public void setThemeReturnRight(String themeReturnRight) {
		this.themeReturnRight = themeReturnRight;
	}
	public String getPictureLeft() {
		return pictureLeft;
	}
	public void setPictureLeft(String pictureLeft) {
		this.pictureLeft = pictureLeft;
	}
	public String getPictureRight() {
		return pictureRight;
	}
	public void setPictureRight(String pictureRight) {
		this.pictureRight = pictureRight;
	}
	
	
	
}
