/*
 * Paged request body for a product's comment list.
 */
package com.syvalin.http.post;

//查看买家评论列表
public class GoodCommentlistPostBean {
    private String goods_id;//商品id
    private int pageSize;//每页记录数
    private int page;//页

    /**
     * pageSize comes before page here, which is the reverse of the other list requests, so a
     * swapped call would send the wrong page.
     */
    public GoodCommentlistPostBean(String goods_id, int pageSize, int page) {
        this.goods_id = goods_id;
        this.pageSize = pageSize;
        this.page = page;
    }

    /**
     * Only goods_id has accessors; the paging values stay as constructed.
     */
    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }
}
