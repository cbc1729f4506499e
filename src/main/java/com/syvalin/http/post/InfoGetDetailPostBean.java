/*
 * Request body for one news article's detail; it carries a numeric article id, which can be read
 * or replaced.
 */
package com.syvalin.http.post;

//资讯详情
public class InfoGetDetailPostBean {
    private int article_id;//资讯id

    public InfoGetDetailPostBean(int article_id) {
        this.article_id = article_id;
    }

    public int getArticle_id() {
        return article_id;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }
}
