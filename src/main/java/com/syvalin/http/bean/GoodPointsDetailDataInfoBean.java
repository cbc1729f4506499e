/*
 * Read-only strings describing one points goods: name, description, points cost, stock, image and
 * a body text.
 */
package com.syvalin.http.bean;

//detail of one points goods
public class GoodPointsDetailDataInfoBean {
    private String pgoods_name;
    private String pgoods_description;
    /**
     * Points cost and stock are strings; comparing a member's points with the cost requires
     * parsing both.
     */
    private String pgoods_points;
    private String pgoods_storage;
    private String pgoods_image;
    private String pgoods_body;

    public String getPgoods_name() {
        return pgoods_name;
    }

    public String getPgoods_description() {
        return pgoods_description;
    }

    public String getPgoods_points() {
        return pgoods_points;
    }

    public String getPgoods_storage() {
        return pgoods_storage;
    }

    public String getPgoods_image() {
        return pgoods_image;
    }

    public String getPgoods_body() {
        return pgoods_body;
    }
}
