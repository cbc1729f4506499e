/*
 * Paged case-list request without the region filter; only its type can be read or changed after
 * construction.
 */
package com.syvalin.http.post;

//案例列表（不按地区筛选）
public class CaseGetCaseListTwoPostBean {
    private int type;//案例类型（class_id，0为全部）
    private String sort;//DESC；ASC 按时间排序
    private int page;//页
    private int pageSize;//每页记录数

    public CaseGetCaseListTwoPostBean(int type, String sort, int page, int pageSize) {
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
