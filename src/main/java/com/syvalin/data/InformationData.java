/*
 * Holds one message: id, icon drawable, title, time, content, a read state string and a selection
 * flag, each with a getter and setter.
 */
package com.syvalin.data;

import android.graphics.drawable.Drawable;

/**
 * One message of the message list.
 */
public class InformationData {
	private String infoId;
	/**
	 * Holds a Drawable object rather than a URL or resource id.
	 */
	private Drawable infoDrawable;
	private String infoTitle;
	private String infoTime;
	private String infoContent;
	/**
	 * r_state is text, so compare it with equals.
	 */
	private String r_state;
	private boolean isCheck;

	public String getInfoId() {
		return infoId;
	}
	public void setInfoId(String infoId) {
		this.infoId = infoId;
	}

	public Drawable getInfoDrawable() {
		return infoDrawable;
	}
	public void setInfoDrawable(Drawable infoDrawable) {
		this.infoDrawable = infoDrawable;
	}

	public String getInfoTitle() {
		return infoTitle;
	}
	public void setInfoTitle(String infoTitle) {
		this.infoTitle = infoTitle;
	}

	public String getInfoTime() {
		return infoTime;
	}
	public void setInfoTime(String infoTime) {
		this.infoTime = infoTime;
	}

	public String getInfoContent() {
		return infoContent;
	}
	public void setInfoContent(String infoContent) {
		this.infoContent = infoContent;
	}

	public String getR_state() {
		return r_state;
	}
	public void setR_state(String r_state) {
		this.r_state = r_state;
	}

	public boolean isCheck() {
		return isCheck;
	}
	/**
	 * Setter named setIsCheck while the getter is isCheck(); the flag starts false.
	 */
	public void setIsCheck(boolean isCheck) {
		this.isCheck = isCheck;
	}
}
