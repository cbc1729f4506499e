/*
 * Asks for the recommended store list, limited to num entries; this field has no accessors.
 */
package com.syvalin.http.post;

//首页推荐体验店列表
public class ExperienceGetTopPostBean {
    private int num;//返回条数

    public ExperienceGetTopPostBean(int num) {
        this.num = num;
    }
}
