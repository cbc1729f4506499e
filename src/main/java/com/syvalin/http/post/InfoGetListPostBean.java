/*
 * Paged request body for the news list, filtered by type; only type has accessors, and sort, page
 * and pageSize keep their constructor values.
 */
package com.syvalin.http.post;

//资讯列表
public class InfoGetListPostBean {
    private int type;//资讯类型（0为全部）
    private String sort;//desc；asc 排序方式
    private int page;//页
    private int pageSize;//每页记录数

    public InfoGetListPostBean(int type, String sort, int page, int pageSize) {
        this.type = type;
        this.sort = sort;
        this.page = page;
        this.pageSize = pageSize;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
