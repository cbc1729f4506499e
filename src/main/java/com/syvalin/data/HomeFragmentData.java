/*
 * Carries one home list row: the layout type, names in two languages, a click listener, a picture
 * list, and article fields for id, image, content, label and time. Every field has a plain getter
 * and setter and starts null or 0.
 */
package com.syvalin.data;

import android.view.View;
import java.util.List;

/**
 * One row of the home list; type (0 to 5) picks the row layout.
 */
public class HomeFragmentData {
	private int type;
	private String name;
	private String nameEnglish;
	private View.OnClickListener onClickListener;
	/**
	 * Holds picture entries with their target ids; null until setImageList is called, so callers
	 * must check before iterating.
	 */
	private List<HomeFragmentImageData> imageList;
	/**
	 * article_id, imageView and the fields after them are strings; imageView holds text, not a
	 * View.
	 */
	private String article_id;
	private String imageView;
	private String content;
	private String label;
	private String time;

	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}

	public String getNameEnglish() {
		return nameEnglish;
	}
	public void setNameEnglish(String nameEnglish) {
		this.nameEnglish = nameEnglish;
	}

	public View.OnClickListener getOnClickListener() {
		return onClickListener;
	}
	public void setOnClickListener(View.OnClickListener onClickListener) {
		this.onClickListener = onClickListener;
	}

	public List<HomeFragmentImageData> getImageList() {
		return imageList;
	}
	public void setImageList(List<HomeFragmentImageData> imageList) {
		this.imageList = imageList;
	}

	public String getArticle_id() {
		return article_id;
	}
	public void setArticle_id(String article_id) {
		this.article_id = article_id;
	}

	public String getImageView() {
		return imageView;
	}
	public void setImageView(String imageView) {
		this.imageView = imageView;
	}

	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}

	public String getLabel() {
		return label;
	}
	public void setLabel(String label) {
		this.label = label;
	}

	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
}
