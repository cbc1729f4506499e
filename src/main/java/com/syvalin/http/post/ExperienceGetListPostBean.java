/*
 * Paged request body for the experience-store list, filtered by a comma-joined province, city and
 * district id string; only area has accessors, and sort, page and pageSize keep their constructor
 * values.
 */
package com.syvalin.http.post;

//体验店列表
public class ExperienceGetListPostBean {
    private String area;//所在地区 "省id,市id,区id"
    private String sort;//desc；asc 排序方式
    private int page;//页
    private int pageSize;//每页记录数

    public ExperienceGetListPostBean(String area, String sort, int page, int pageSize) {
        this.area = area;
        this.sort = sort;
        this.page = page;
        this.pageSize = pageSize;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
