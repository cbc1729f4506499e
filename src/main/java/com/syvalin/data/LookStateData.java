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
	private Drawable dot;
	private String time;
	private String content;
	private boolean isLast;

	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}

	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}

	public Drawable getImage() {
		return image;
	}
	public void setImage(Drawable image) {
		this.image = image;
	}

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}

	public String getMoney() {
		return money;
	}
	public void setMoney(String money) {
		this.money = money;
	}

	public int getNumber() {
		return number;
	}
	public void setNumber(int number) {
		this.number = number;
	}

	public Drawable getDot() {
		return dot;
	}
	public void setDot(Drawable dot) {
		this.dot = dot;
	}

	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}

	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}

	public boolean isLast() {
		return isLast;
	}
	public void setIsLast(boolean isLast) {
		this.isLast = isLast;
	}
}
