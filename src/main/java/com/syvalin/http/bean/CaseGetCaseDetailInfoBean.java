/*
 * Holds the detail of one case: title, category, area, capacity, body content, a favourite flag
 * and a list of image references.
 */
package com.syvalin.http.bean;

import java.util.List;

//detail of one case; isFavo is 1 when the member has collected it
public class CaseGetCaseDetailInfoBean {
    private String article_title;
    private String article_class;
    private String area;
    private String capacity;
    /**
     * This is an int, so a reply without the field leaves it at 0, which is not the collected
     * value of 1.
     */
    private int isFavo;
    /**
     * Several images come as a list, unlike the single image string in the list rows; the field
     * stays null when absent.
     */
    private List<String> article_image;
    private String article_content;

    public String getArticle_title() {
        return article_title;
    }

    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }

    public String getArticle_class() {
        return article_class;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCapacity() {
        return capacity;
    }

    public int getIsFavo() {
        return isFavo;
    }

    public List<String> getArticle_image() {
        return article_image;
    }

    public void setArticle_image(List<String> article_image) {
        this.article_image = article_image;
    }

    public String getArticle_content() {
        return article_content;
    }
}
