/*
 * Carries a comment submission: a user id, a JSON text of per-goods scores, an overall integer
 * score and an order number. The constructor sets all four, and each can be changed afterwards
 * through its setter.
 */
package com.syvalin.http.post;

//提交评论
public class GoodAddcommentPostBean {
    /**
     * The constructor does not take this, so it stays null until setContent is called.
     */
    private String content;//评价内容
    /**
     * Kept as one raw string. Nothing here parses or checks the JSON, so malformed text passes
     * through unchanged.
     */
    private String comment_infos;//提交评论信息(json),格式为: '[{"goods_id":"1","scores":"5"},{"goods_id":"2","scores":"4"},{"goods_id":"12","scores":"3"}]'
    private String user_id;//用户id
    /**
     * Separate from the per-goods scores inside comment_infos, and no range is enforced.
     */
    private int geval_scores;//评分
    private String geval_orderno;

    public GoodAddcommentPostBean(String comment_infos,String user_id,int geval_scores,String geval_orderno) {
        this.comment_infos = comment_infos;
        this.user_id = user_id;
        this.geval_scores = geval_scores;
        this.geval_orderno = geval_orderno;
    }
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getGeval_scores() {
        return geval_scores;
    }

    public void setGeval_scores(int geval_scores) {
        this.geval_scores = geval_scores;
    }

    public String getComment_infos() {
        return comment_infos;
    }

    public void setComment_infos(String comment_infos) {
        this.comment_infos = comment_infos;
    }

    public String getGeval_orderno() {
        return geval_orderno;
    }

    public void setGeval_orderno(String geval_orderno) {
        this.geval_orderno = geval_orderno;
    }
}
