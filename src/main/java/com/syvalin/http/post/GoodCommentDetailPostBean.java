/*
 * Request body for one buyer's comments on one product; the product id and member id are both
 * strings, and both can be read and replaced.
 */
package com.syvalin.http.post;

//查看买家发布过的对当前商品的所有评论详情
public class GoodCommentDetailPostBean {
    private String goods_id;//商品id
    private String member_id;//买家会员id

    public GoodCommentDetailPostBean(String goods_id, String member_id) {
        this.goods_id = goods_id;
        this.member_id = member_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }
}
