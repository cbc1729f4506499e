/*
 * Holds the detail of one store: name, phone, introduction, address, opening time, a favourite
 * flag, an image list and a location string.
 */
package com.syvalin.http.bean;

import java.util.List;

//detail of one store; location is "latitude,longitude", isFavo is 1 when collected
public class ExperienceGetDetailInfoBean {
    private String name;
    private String tel;
    private String introduction;
    private String address;
    private String work_time;
    /**
     * This is an int, so it stays 0 when the reply lacks the field.
     */
    private int isFavo;
    private List<String> image;
    /**
     * Both coordinates sit in one string, latitude first and longitude after a comma, so the
     * caller must split and parse it; for example, "30.5,114.3" gives 30.5 and 114.3.
     */
    private String location;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWork_time() {
        return work_time;
    }

    public int getIsFavo() {
        return isFavo;
    }

    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
