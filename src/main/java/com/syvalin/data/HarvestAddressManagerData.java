/*
 * Holds one receiving address: ids for the address, province, city and area, the contact name and
 * phone, the street address and area text, a default marker and a selection flag. Every field is a
 * string except isCheck, and each has a plain getter and setter.
 */
package com.syvalin.data;

/**
 * One receiving address. is_default is "1" for the default address.
 */
public class HarvestAddressManagerData {
	private String address_id;
	private String username;
	private String userPhone;
	private String address;
	private String area_info;
	private String province_id;
	private String city_id;
	private String area_id;
	/**
	 * A string rather than a boolean, so comparisons must use equals, not ==.
	 */
	private String is_default;
	private boolean isCheck;

	public String getAddress_id() {
		return address_id;
	}
	public void setAddress_id(String address_id) {
		this.address_id = address_id;
	}

	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}

	public String getUserPhone() {
		return userPhone;
	}
	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}

	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}

	public String getArea_info() {
		return area_info;
	}
	public void setArea_info(String area_info) {
		this.area_info = area_info;
	}

	public String getProvince_id() {
		return province_id;
	}
	public void setProvince_id(String province_id) {
		this.province_id = province_id;
	}

	public String getCity_id() {
		return city_id;
	}
	public void setCity_id(String city_id) {
		this.city_id = city_id;
	}

	public String getArea_id() {
		return area_id;
	}
	public void setArea_id(String area_id) {
		this.area_id = area_id;
	}

	public String getIs_default() {
		return is_default;
	}
	public void setIs_default(String is_default) {
		this.is_default = is_default;
	}

	/**
	 * Named getIsCheck, unlike the isCheck() getters of other row classes; false until setIsCheck
	 * is called.
	 */
	public boolean getIsCheck() {
		return isCheck;
	}
	public void setIsCheck(boolean isCheck) {
		this.isCheck = isCheck;
	}
}
