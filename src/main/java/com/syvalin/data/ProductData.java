package com.syvalin.data;

/**
 * One product row of the product list. The flags mark group-buy, advance sale, free freight and none of them.
 */
public class ProductData {
	private String id;
	private String name;
	private String price;
	private String image;
	private String groupId;
	public boolean isGroup;
	public boolean isReady;
	public boolean isFree;
	public boolean isNull;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}

	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}

	public String getImage() {
		return image;
	}
	public void setImage(String image) {
		this.image = image;
	}

	public String getGroupId() {
		return groupId;
	}
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
}
