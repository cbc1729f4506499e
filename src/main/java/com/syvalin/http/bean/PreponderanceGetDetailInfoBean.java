/*
 * one article's title, publish time and body, all kept as strings.
 */
package com.syvalin.http.bean;

//one advantage article
public class PreponderanceGetDetailInfoBean {
    private String article_title;
    /**
     * the publish time is a raw string, never parsed, so any formatting is left to the reader.
     */
    private String article_publish_time;
    private String article_content;

    public String getArticle_title() {
        return article_title;
    }

    /**
     * the only setter here, so the title is the one field callers can rewrite in place.
     */
    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }

    public String getArticle_publish_time() {
        return article_publish_time;
    }

    public String getArticle_content() {
        return article_content;
    }
}
