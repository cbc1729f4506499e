package com.syvalin.http.bean;

//detail of one points goods
public class GoodPointsDetailDataInfoBean {
    private String pgoods_name;
    private String pgoods_description;
    private String pgoods_points;
    private String pgoods_storage;
    private String pgoods_image;
    private String pgoods_body;

    public String getPgoods_name() {
        return pgoods_name;
    }

    public void setPgoods_name(String pgoods_name) {
        this.pgoods_name = pgoods_name;
    }

    public String getPgoods_description() {
        return pgoods_description;
    }

    public void setPgoods_description(String pgoods_description) {
        this.pgoods_description = pgoods_description;
    }

    public String getPgoods_points() {
        return pgoods_points;
    }

    public void setPgoods_points(String pgoods_points) {
        this.pgoods_points = pgoods_points;
    }

    public String getPgoods_storage() {
        return pgoods_storage;
    }

    public void setPgoods_storage(String pgoods_storage) {
        this.pgoods_storage = pgoods_storage;
    }

    public String getPgoods_image() {
        return pgoods_image;
    }

    public void setPgoods_image(String pgoods_image) {
        this.pgoods_image = pgoods_image;
    }

    public String getPgoods_body() {
        return pgoods_body;
    }

    public void setPgoods_body(String pgoods_body) {
        this.pgoods_body = pgoods_body;
    }
}
