/*
 * Read-only strings for one points entry: id, name, image, points cost and stock; with no setters,
 * values come only from how the bean is filled.
 */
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

    public String getPgoods_name() {
        return pgoods_name;
    }

    public String getPgoods_image() {
        return pgoods_image;
    }

    public String getPgoods_points() {
        return pgoods_points;
    }

    public String getPgoods_storage() {
        return pgoods_storage;
    }
}
