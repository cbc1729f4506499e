package com.syvalin.data;

/**
 * One after-sale subject type: its id and name.
 */
public class FollowUpSubjectData {
	private String id;
	private String name;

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
}
