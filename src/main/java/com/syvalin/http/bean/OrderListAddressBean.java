/*
 * Holds an order's delivery name, mobile, area text and street address; all but the name have
 * setters.
 */
package com.syvalin.http.bean;

//the delivery address of an order
public class OrderListAddressBean {
    private String true_name;
    private String mob_phone;
    private String area_info;
    private String address;

    public String getTrue_name() {
        return true_name;
    }

    public String getMob_phone() {
        return mob_phone;
    }

    public void setMob_phone(String mob_phone) {
        this.mob_phone = mob_phone;
    }

    public String getArea_info() {
        return area_info;
    }

    public void setArea_info(String area_info) {
        this.area_info = area_info;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
