/*
 * Read-only state row. Its fields have getters but no setters, and nothing here assigns them, so
 * each reads null, 0 or false.
 */
package com.syvalin.data;

import android.graphics.drawable.Drawable;

/**
 * One row of the state list; type 0 is a head, 1 a goods, 2 a post.
 */
public class LookStateData {
	private int type;
	private String title;
	private Drawable image;
	private String name;
	private String money;
	private int number;
	/**
	 * dot is a Drawable kept apart from image.
	 */
	private Drawable dot;
	private String time;
	private String content;
	private boolean isLast;

	public int getType() {
		return type;
	}

	public String getTitle() {
		return title;
	}

	public Drawable getImage() {
		return image;
	}

	public String getName() {
		return name;
	}

	public String getMoney() {
		return money;
	}

	public int getNumber() {
		return number;
	}

	public Drawable getDot() {
		return dot;
	}

	public String getTime() {
		return time;
	}

	public String getContent() {
		return content;
	}

	public boolean isLast() {
		return isLast;
	}
}
