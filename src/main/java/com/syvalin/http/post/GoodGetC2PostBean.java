/*
 * Wraps a single c1_id string, given to the constructor and exposed through a getter and a setter.
 */
package com.syvalin.http.post;

public class GoodGetC2PostBean {
    private String c1_id;//上级ID

    public GoodGetC2PostBean(String c1_id) {
        this.c1_id = c1_id;
    }

    public String getC1_id() {
        return c1_id;
    }

    public void setC1_id(String c1_id) {
        this.c1_id = c1_id;
    }

}
