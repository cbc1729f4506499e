/*
 * Holds one home-page case with just an article id and an image reference, both strings, which is
 * enough to show a picture and identify the case behind it.
 */
package com.syvalin.http.bean;

//one case shown on the home page
public class CaseGetTopCasesInfoBean {
    private String article_id;
    private String article_image;

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public String getArticle_image() {
        return article_image;
    }

    public void setArticle_image(String article_image) {
        this.article_image = article_image;
    }
}
