/*
 * Request body for one experience store's detail; the store id can be read and changed, while
 * user_id is set only through the constructor.
 */
package com.syvalin.http.post;

//体验店详情
public class ExperienceGetDetailPostBean {
    private String id;//体验店id
    private String user_id;//用户id

    public ExperienceGetDetailPostBean(String id, String user_id) {
        this.id = id;
        this.user_id = user_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
