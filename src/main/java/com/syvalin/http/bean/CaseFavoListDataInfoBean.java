/*
 * Holds one collected case as filled from the reply: an id, a title, an area and one image
 * reference, all strings. The setters also let code build or change rows by hand.
 */
package com.syvalin.http.bean;

//one collected case
public class CaseFavoListDataInfoBean {
    /**
     * The id is kept as text, just as in the reply, so compare it with equals rather than as a
     * number.
     */
    private String article_id;
    private String article_title;
    private String area;
    private String article_image;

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

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getArticle_image() {
        return article_image;
    }

    public void setArticle_image(String article_image) {
        this.article_image = article_image;
    }
}
