/*
 * Holds one category's id and name; the id can be reassigned, the name is read-only.
 */
package com.syvalin.http.bean;

//one second-level category
public class GoodGetC2InfoBean {
    private String gc_id;
    private String gc_name;

    public String getGc_id() {
        return gc_id;
    }

    public void setGc_id(String gc_id) {
        this.gc_id = gc_id;
    }

    public String getGc_name() {
        return gc_name;
    }
}
