/*
 * Holds one category's id, name and image as strings; only the id has a setter.
 */
package com.syvalin.http.bean;

//one first-level category; c2 names its second-level categories
public class GoodGetAllC1InfoBean {
    private String gc_id;
    private String gc_name;
    private String gc_image;
    /**
     * c2 is one string, not a list, so any child categories it names have to be parsed out by the
     * reader.
     */
    private String c2;

    public String getGc_id() {
        return gc_id;
    }

    public void setGc_id(String gc_id) {
        this.gc_id = gc_id;
    }

    public String getGc_name() {
        return gc_name;
    }

    public String getGc_image() {
        return gc_image;
    }

    public String getC2() {
        return c2;
    }
}
