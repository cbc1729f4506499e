/*
 * Holds one entry of a recommended article list with the same six string fields as
 * InfoGetListListBean. The two types are separate, so their instances are not interchangeable
 * without copying. Accessors pass values through unchanged.
 */
package com.syvalin.http.bean;

public class InfoGetTopInfosListBean {
    /**
     * Kept as a String, while InfoGetDetailInfoBean holds article_id as an int, so a lookup by
     * this id needs parsing.
     */
    private String article_id;
    private String article_class;
    private String article_abstract;
    /**
     * A single image string, while the detail bean holds a list of image strings.
     */
    private String article_image;
    private String vedio_address;
    private String article_publish_time;

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public String getArticle_class() {
        return article_class;
    }

    public void setArticle_class(String article_class) {
        this.article_class = article_class;
    }

    public String getArticle_abstract() {
        return article_abstract;
    }

    public void setArticle_abstract(String article_abstract) {
        this.article_abstract = article_abstract;
    }

    public String getArticle_image() {
        return article_image;
    }

    public void setArticle_image(String article_image) {
        this.article_image = article_image;
    }

    public String getVedio_address() {
        return vedio_address;
    }

    public void setVedio_address(String vedio_address) {
        this.vedio_address = vedio_address;
    }

    public String getArticle_publish_time() {
        return article_publish_time;
    }

    public void setArticle_publish_time(String article_publish_time) {
        this.article_publish_time = article_publish_time;
    }
}
