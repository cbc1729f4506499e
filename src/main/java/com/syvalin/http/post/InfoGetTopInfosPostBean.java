/*
 * Asks for num recommended news items; the field has no accessors.
 */
package com.syvalin.http.post;

//资讯首页推荐列表
public class InfoGetTopInfosPostBean {
    private int num;//返回条数

    public InfoGetTopInfosPostBean(int num) {
        this.num = num;
    }
}
