/*
 * Gathers goods-list query options: a search keyword, a sort field and direction, paging values, a
 * marketing id, a sort selector, a category id and an ad flag. The constructor takes all nine in
 * one fixed order. The accessors read or replace each one without validation.
 */
package com.syvalin.http.post;

//商品列表（含筛选、排序）
public class GoodGoodlistPostBean {
    private String goods_name;//搜索关键字
    private String orderby;//goods_id 商品ID,goods_salenum 销量,goods_pc_sprice	价格 排序依据
    private String sort;//asc ；desc  排序方式（升序/降序）
    /**
     * No bounds are checked here, so zero or negative values are stored as passed.
     */
    private int pageSize;//每页记录数
    private int page;//页
    private String baseid;//营销活动id
    /**
     * This overlaps with orderby as a sort selector, and the bean stores both without reconciling
     * them.
     */
    private int value;//1销量；2价格
    private int gc_id;//商品分类ID
    private int ad_search;//控制是否有搜索结果时出现广告的参数

    /**
     * Five of the arguments are ints (pageSize, page, value, gc_id and ad_search), so misordered
     * arguments still compile. For example, passing page before pageSize silently swaps the page
     * size and the page number.
     */
    public GoodGoodlistPostBean(String goods_name, String orderby, String sort, int pageSize, int page, String baseid, int value, int gc_id,int ad_search) {
        this.goods_name = goods_name;
        this.orderby = orderby;
        this.sort = sort;
        this.pageSize = pageSize;
        this.page = page;
        this.baseid = baseid;
        this.value = value;
        this.gc_id = gc_id;
        this.ad_search = ad_search;
    }

    public String getOrderby() {
        return orderby;
    }

    public void setOrderby(String orderby) {
        this.orderby = orderby;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getBaseid() {
        return baseid;
    }

    public void setBaseid(String baseid) {
        this.baseid = baseid;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public int getAd_search() {
        return ad_search;
    }

    public void setAd_search(int ad_search) {
        this.ad_search = ad_search;
    }

    public int getGc_id() {
        return gc_id;
    }

    public void setGc_id(int gc_id) {
        this.gc_id = gc_id;
    }
}
