/*
 * Holds a goods' drawable, name and int integral, each with a plain getter and setter.
 */
package com.syvalin.data;

import android.graphics.drawable.Drawable;

/**
 * One goods of the special session grid.
 */
public class SpecialSessionData {
	/**
	 * A Drawable object, not a URL or resource id.
	 */
	private Drawable drawable;
	private String name;
	private int integral;

	public Drawable getDrawable() {
		return drawable;
	}
	public void setDrawable(Drawable drawable) {
		this.drawable = drawable;
	}

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}

	public int getIntegral() {
		return integral;
	}
	public void setIntegral(int integral) {
		this.integral = integral;
	}
}
