/*
 * Holds one points mall goods: id, picture and name strings, an int mark and an int repertory,
 * each with a plain getter and setter.
 */
package com.syvalin.data;

/**
 * One goods of the points mall.
 */
public class ScoreMallData {
	private String id;
	private String pic;
	private String name;
	/**
	 * mark and repertory are ints and start at 0.
	 */
	private int mark;
	private int repertory;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}

	public String getPic() {
		return pic;
	}
	public void setPic(String pic) {
		this.pic = pic;
	}

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}

	public int getMark() {
		return mark;
	}
	public void setMark(int mark) {
		this.mark = mark;
	}

	public int getRepertory() {
		return repertory;
	}
	public void setRepertory(int repertory) {
		this.repertory = repertory;
	}
}
