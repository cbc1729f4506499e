/*
 * Request body for one advantage item's detail; it carries a string id, which can be read or
 * replaced.
 */
package com.syvalin.http.post;

//优势详情
public class PreponderanceGetDetailPostBean {
    private String id;//优势id

    public PreponderanceGetDetailPostBean(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
