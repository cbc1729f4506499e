/*
 * Request body for one case's detail, naming the case by numeric article id and the viewing member
 * by string id.
 */
package com.syvalin.http.post;

//案例详情
public class CaseGetCaseDetailPostBean {
    private int article_id;//案例id
    private String member_id;//会员id

    /**
     * Both values can be replaced later through setters, so one instance can be reused for another
     * case or member.
     */
    public CaseGetCaseDetailPostBean(int article_id, String member_id) {
        this.article_id = article_id;
        this.member_id = member_id;
    }

    public int getArticle_id() {
        return article_id;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }
}
