/*
 * one row of the article list: id, title and publish time as strings; id and title can be
 * rewritten, publish time cannot.
 */
package com.syvalin.http.bean;

//one advantage article of the list
public class PreponderanceGetListInfoBean {
    /**
     * the id is a string, so an unset id reads null rather than 0; the detail bean carries no id
     * field.
     */
    private String article_id;
    private String article_title;
    private String article_publish_time;

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public String getArticle_title() {
        return article_title;
    }

    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }

    public String getArticle_publish_time() {
        return article_publish_time;
    }
}
