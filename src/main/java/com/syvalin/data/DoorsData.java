/*
 * Plain data holder with the string fields id, doorView, doorsName and doorsAddress and two
 * boolean flags, all read and written through getters and setters with no checks. Strings start
 * null and the flags false until a setter runs.
 */
package com.syvalin.data;

public class DoorsData {
	public final static String  TAG="-ljc -- DoorsData";
	private String  id;
	private String  doorView;
	private String  doorsName;
	private String  doorsAddress;
	/**
	 * Independent of isChecked; each flag has its own setter and getter, and nothing here keeps
	 * the two in step.
	 */
	private boolean isChoose;
	private boolean isChecked;
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	
	public boolean isChoose() {
		return isChoose;
	}
	public void setIsChoose(boolean isChoose) {
		this.isChoose = isChoose;
	}
	
	public boolean isChecked() {
		return isChecked;
	}
	public void setIsChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}
	
	
	public String getDoorView() {
		return doorView;
	}
	public void setDoorView(String doorView) {
		this.doorView = doorView;
	}
	public String getDoorsName() {
		return doorsName;
	}
	public void setDoorsName(String doorsName) {
		this.doorsName = doorsName;
	}
	public String getDoorsAddress() {
		return doorsAddress;
	}
	public void setDoorsAddress(String doorsAddress) {
		this.doorsAddress = doorsAddress;
	}
	
}
