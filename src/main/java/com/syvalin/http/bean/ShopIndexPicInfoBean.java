/*
 * one home banner with image, type, id and fallback link; type and id can be rewritten, the others
 * cannot.
 */
package com.syvalin.http.bean;

//one home banner; empty type or id fall back to default_url
public class ShopIndexPicInfoBean {
    private String img_url;
    /**
     * an empty check has to cover both null and length zero, since an unset field reads null.
     */
    private String type;
    private String id;
    private String default_url;

    public String getImg_url() {
        return img_url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDefault_url() {
        return default_url;
    }
}
