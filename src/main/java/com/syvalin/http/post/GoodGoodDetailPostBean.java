/*
 * Carries one goods id; when gson serializes it, the field name goods_id becomes the JSON key
 * sent.
 */
package com.syvalin.http.post;

//查看精品详情
public class GoodGoodDetailPostBean {
    private String goods_id;//商品id

    public GoodGoodDetailPostBean(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }
}
