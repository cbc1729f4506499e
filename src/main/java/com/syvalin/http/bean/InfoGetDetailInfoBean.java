/*
 * Holds one article's detail: an int id, publish time, content, class, title, two video address
 * strings and a list of image strings. Accessors store and return values unchanged, with no
 * parsing or checks.
 */
package com.syvalin.http.bean;

import java.util.List;

public class InfoGetDetailInfoBean {
    /**
     * An int here, while InfoGetListListBean and InfoGetTopInfosListBean keep article_id as a
     * String, so matching a list entry to its detail needs a conversion. An unset id reads as 0.
     */
    private int article_id;
    private String article_publish_time;
    private String vedio_mp4_address;
    private String article_content;
    /**
     * A list of image strings, unlike the single article_image string in the list beans. It is
     * null until set, and the getter returns this same list rather than a copy.
     */
    private List<String> article_image;
    private String article_class;
    private String article_title;
    private String vedio_address;

    public int getArticle_id() {
        return article_id;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    public String getArticle_publish_time() {
        return article_publish_time;
    }

    public void setArticle_publish_time(String article_publish_time) {
        this.article_publish_time = article_publish_time;
    }

    public String getVedio_mp4_address() {
        return vedio_mp4_address;
    }

    public void setVedio_mp4_address(String vedio_mp4_address) {
        this.vedio_mp4_address = vedio_mp4_address;
    }

    public String getArticle_content() {
        return article_content;
    }

    public void setArticle_content(String article_content) {
        this.article_content = article_content;
    }

    public List<String> getArticle_image() {
        return article_image;
    }

    public void setArticle_image(List<String> article_image) {
        this.article_image = article_image;
    }

    public String getArticle_class() {
        return article_class;
    }

    public void setArticle_class(String article_class) {
        this.article_class = article_class;
    }

    public String getArticle_title() {
        return article_title;
    }

    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }

    public String getVedio_address() {
        return vedio_address;
    }

    public void setVedio_address(String vedio_address) {
        this.vedio_address = vedio_address;
    }
}
