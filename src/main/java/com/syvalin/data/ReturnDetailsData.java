/*
 * Holds the values of one return: order number, picture id, content, reason, description, money,
 * return style and a list of drawables. The single values have plain getters and setters; the list
 * is created with the object and has only a getter.
 */
package com.syvalin.data;

import android.graphics.drawable.Drawable;
import java.util.ArrayList;
import java.util.List;

/**
 * Values shown on the return details page; picture is a drawable resource id and list starts empty.
 */
public class ReturnDetailsData {
	private String orderNumber;
	/**
	 * 0 until setPicture is called; an int id, not a Drawable.
	 */
	private int picture;
	private String content;
	private String reason;
	private String description;
	private String money;
	private String returnStyle;
	/**
	 * Created here so getList never returns null; callers add drawables to the returned list
	 * itself.
	 */
	private List<Drawable> list = new ArrayList<Drawable>();

	public String getOrderNumber() {
		return orderNumber;
	}
	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public int getPicture() {
		return picture;
	}
	public void setPicture(int picture) {
		this.picture = picture;
	}

	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}

	public String getReason() {
		return reason;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}

	public String getMoney() {
		return money;
	}
	public void setMoney(String money) {
		this.money = money;
	}

	public String getReturnStyle() {
		return returnStyle;
	}
	public void setReturnStyle(String returnStyle) {
		this.returnStyle = returnStyle;
	}

	public List<Drawable> getList() {
		return list;
	}
}
