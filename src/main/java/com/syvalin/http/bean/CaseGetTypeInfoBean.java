/*
 * Holds one case category with a string id and a name; it is read-only because it has no setters.
 */
package com.syvalin.http.bean;

//one case category
public class CaseGetTypeInfoBean {
    private String class_id;
    private String class_name;

    public String getClass_id() {
        return class_id;
    }

    public String getClass_name() {
        return class_name;
    }
}
