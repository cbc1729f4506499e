package com.syvalin.data;

/**
 * One picture cell; photo is a drawable resource id.
 */
public class PhotoData {
	private int photo;

	public int getPhoto() {
		return photo;
	}
	public void setPhoto(int photo) {
		this.photo = photo;
	}
}
