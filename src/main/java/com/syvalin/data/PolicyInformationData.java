/*
 * Holds one article row: an int article_id plus hint, content and time strings, each with a getter
 * and setter.
 */
package com.syvalin.data;

/**
 * One article row below the policy information detail.
 */
public class PolicyInformationData {
	/**
	 * article_id is an int here, unlike the string ids of other row classes.
	 */
	private int article_id;
	private String hint;
	private String content;
	private String time;

	public int getArticle_id() {
		return article_id;
	}
	public void setArticle_id(int article_id) {
		this.article_id = article_id;
	}

	public String getHint() {
		return hint;
	}
	public void setHint(String hint) {
		this.hint = hint;
	}

	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}

	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
}
