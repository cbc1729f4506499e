package com.syvalin.data;

/**
 * One article row of the advantage details list; photo is a drawable resource id.
 */
public class AdvantageDetailsData {
	private String content;
	private String itemTitle;
	private String releaseTime;
	private int photo;

	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}

	public String getItemTitle() {
		return itemTitle;
	}
	public void setItemTitle(String itemTitle) {
		this.itemTitle = itemTitle;
	}

	public String getReleaseTime() {
		return releaseTime;
	}
	public void setReleaseTime(String releaseTime) {
		this.releaseTime = releaseTime;
	}

	public int getPhoto() {
		return photo;
	}
}
