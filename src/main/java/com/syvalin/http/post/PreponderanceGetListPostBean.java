/*
 * Paged request body for the advantage list; page and pageSize have no accessors and are fixed at
 * construction.
 */
package com.syvalin.http.post;

//优势列表
public class PreponderanceGetListPostBean {
    private int page;//页
    private int pageSize;//每页记录数

    public PreponderanceGetListPostBean(int page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }
}
