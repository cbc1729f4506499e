/*
 * Paged request body for the case list, filtered by case type and by region, with a time sort
 * order.
 */
package com.syvalin.http.post;

//案例列表
public class CaseGetCaseListPostBean {
    private int type;//案例类型（class_id，0为全部）
    private String sort;//DESC；ASC 按时间排序
    /**
     * The province, city and district ids are joined with commas; for example province 1, city 2
     * and district 3 give "1,2,3".
     */
    private String area;//所在地区 "省id,市id,区id"，空为不限
    private int page;//页
    private int pageSize;//每页记录数

    public CaseGetCaseListPostBean(int type, String sort, String area, int page, int pageSize) {
        this.type = type;
        this.sort = sort;
        this.area = area;
        this.page = page;
        this.pageSize = pageSize;
    }

    /**
     * Only type and area have accessors; sort, page and pageSize keep their constructor values.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
