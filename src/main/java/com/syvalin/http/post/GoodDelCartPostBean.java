/*
 * Request body that deletes cart entries; several entries go in one call as a comma list such as
 * "3,7".
 */
package com.syvalin.http.post;

//精品购物车删除操作
public class GoodDelCartPostBean {
    private String cart_id;//购物车id，多个用逗号分隔

    public GoodDelCartPostBean(String cart_id) {
        this.cart_id = cart_id;
    }

    public String getCart_id() {
        return cart_id;
    }
}
