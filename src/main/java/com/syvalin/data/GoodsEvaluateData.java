/*
 * Holds one comment row for a goods: head, name, level, comment text and time strings with getters
 * and setters, plus a list of detail images.
 */
package com.syvalin.data;

import android.graphics.drawable.Drawable;
import java.util.List;

/**
 * One comment row of a goods. level is the score as text.
 */
public class GoodsEvaluateData {
	private String head;
	private String name;
	private String level;
	private String evaluate;
	private String time;
	private List<Drawable> detailImage;

	public String getHead() {
		return head;
	}
	public void setHead(String head) {
		this.head = head;
	}

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}

	public String getLevel() {
		return level;
	}
	public void setLevel(String level) {
		this.level = level;
	}

	public String getEvaluate() {
		return evaluate;
	}
	public void setEvaluate(String evaluate) {
		this.evaluate = evaluate;
	}

	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}

	/**
	 * detailImage has no setter and no initial value, so this returns null; callers must check
	 * before iterating.
	 */
	public List<Drawable> getDetailImage() {
		return detailImage;
	}
}
