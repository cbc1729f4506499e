/*
 * Holds one area row with id, name, parent id, sort order and depth. It does not extend
 * DataSupport, so it has no LitePal persistence of its own.
 */
package com.syvalin.dbbean;

public class shop_area {
    private int area_id;
    private String area_name;
    /**
     * Links an area to its parent area's id; this class only sets it and never reads it back.
     */
    private int area_parent_id;
    private int area_sort;
    private int area_deep;

    public shop_area() {
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setArea_parent_id(int area_parent_id) {
        this.area_parent_id = area_parent_id;
    }

    public void setArea_sort(int area_sort) {
        this.area_sort = area_sort;
    }

    public void setArea_deep(int area_deep) {
        this.area_deep = area_deep;
    }
}
