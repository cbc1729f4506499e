/*
 * Holds one address id string, set by the constructor and changeable through its setter.
 */
package com.syvalin.http.post;

//删除地址
public class GoodDelAddPostBean {
    private String add_id;
    public GoodDelAddPostBean(String add_id) {
        this.add_id = add_id;
    }

    public String getAdd_id() {
        return add_id;
    }

    public void setAdd_id(String add_id) {
        this.add_id = add_id;
    }
}
