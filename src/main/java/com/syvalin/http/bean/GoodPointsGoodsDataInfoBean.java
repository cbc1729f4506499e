package com.syvalin.http.bean;

//one goods of the points mall
public class GoodPointsGoodsDataInfoBean {
    private String pgoods_id;
    private String pgoods_name;
    private String pgoods_image;
    private String pgoods_points;
    private String pgoods_storage;

    public String getPgoods_id() {
        return pgoods_id;
    }

    public void setPgoods_id(String pgoods_id) {
        this.pgoods_id = pgoods_id;
    }

    public String getPgoods_name() {
        return pgoods_name;
    }

    public void setPgoods_name(String pgoods_name) {
        this.pgoods_name = pgoods_name;
    }

    public String getPgoods_image() {
        return pgoods_image;
    }

    public void setPgoods_image(String pgoods_image) {
        this.pgoods_image = pgoods_image;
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
}
