/*
 * Holds one first-level category's id, image, title and content strings, each with a getter and
 * setter and all null until set.
 */
package com.syvalin.data;

/**
 * One first-level category row.
 */
public class ClassifyData {
	private String id;
	/**
	 * The image is kept as a string, not a drawable.
	 */
	private String image;
	private String title;
	private String content;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}

	public String getImage() {
		return image;
	}
	public void setImage(String image) {
		this.image = image;
	}

	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
}
