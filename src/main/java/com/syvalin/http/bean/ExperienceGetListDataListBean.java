/*
 * Holds one row of the store list: an id, a name, an address, one image reference and a location
 * string, each with a get/set pair.
 */
package com.syvalin.http.bean;

//one store of the store list
public class ExperienceGetListDataListBean {
    private String id;
    private String name;
    private String address;
    private String image;
    /**
     * The location is a single text value; the detail bean describes the same field as latitude
     * and longitude joined by a comma.
     */
    private String location;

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
