package com.syvalin.data;

/**
 * One picture of a home list row and the id it opens.
 */
public class HomeFragmentImageData {
	private String id;
	private String picture;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}

	public String getPicture() {
		return picture;
	}
	public void setPicture(String picture) {
		this.picture = picture;
	}
}
