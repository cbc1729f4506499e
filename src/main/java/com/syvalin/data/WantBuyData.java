/*
 * Holds one want-to-buy row in memory: a name, a unit amount of money as a double, an optional
 * Drawable image and the number entered, with no persistence or behaviour beyond its accessors.
 */
package com.syvalin.data;

import android.graphics.drawable.Drawable;

/**
 * One want-to-buy row: unit money and the number entered.
 */
public class WantBuyData {
	private String name;
	private double money;
	private Drawable image;
	private int number;

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}

	public double getMoney() {
		return money;
	}
	public void setMoney(double money) {
		this.money = money;
	}

	public Drawable getImage() {
		return image;
	}
	public void setImage(Drawable image) {
		this.image = image;
	}
	public void setNumber(int number) {
		this.number = number;
	}
}
