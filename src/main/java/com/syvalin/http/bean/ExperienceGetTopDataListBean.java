/*
 * Holds one home-page store with just a store id and an image reference as strings, each with a
 * get/set pair.
 */
package com.syvalin.http.bean;

//one store shown on the home page
public class ExperienceGetTopDataListBean {
    private String id;
    private String image;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
