/*
 * Carries a cart entry id and its new quantity. Both are strings, so the count is sent as text,
 * and neither can be changed after construction.
 */
package com.syvalin.http.post;

//购物车中修改精品数量
public class UpdateCartCountPostBean {
    private String cart_id;//购物车id
    private String goods_num;//数量

    public UpdateCartCountPostBean(String cart_id, String goods_num) {
        this.cart_id = cart_id;
        this.goods_num = goods_num;
    }

    public String getCart_id() {
        return cart_id;
    }

    public String getGoods_num() {
        return goods_num;
    }
}
