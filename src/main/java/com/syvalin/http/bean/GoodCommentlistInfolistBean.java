/*
 * Holds one comment's score text, content, add time and author list, all read-only.
 */
package com.syvalin.http.bean;

import java.util.List;

//one comment of a goods
public class GoodCommentlistInfolistBean {
    private String geval_scores;
    private String geval_content;
    /**
     * The add time is a long, unlike the string fields around it; this class fixes no unit for it.
     */
    private long geval_addtime;
    /**
     * Authors come as a list, so an empty or null list leaves the comment without a known writer.
     */
    private List<GoodCommentlistInfolistUserBean> user;

    public String getGeval_scores() {
        return geval_scores;
    }

    public String getGeval_content() {
        return geval_content;
    }

    public long getGeval_addtime() {
        return geval_addtime;
    }

    public List<GoodCommentlistInfolistUserBean> getUser() {
        return user;
    }
}
