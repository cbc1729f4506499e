/*
 * Request body for putting a product into the cart, carrying the product's id, name, price and
 * quantity together with the user and an optional campaign.
 */
package com.syvalin.http.post;

//将产品添加到购物车
public class GoodAddCartPostBean {
    private String goods_id;//商品id
    private String user_id;//用户id
    private String goods_name;//商品名称
    /**
     * The price travels as a string while the quantity is an int, so the client does no arithmetic
     * on it here.
     */
    private String goods_price;//商品价格
    private int goods_num;//数量
    /**
     * Neither user_id nor marketid has accessors; both are set only through the constructor.
     */
    private String marketid;//营销活动id（可选）

    public GoodAddCartPostBean(String goods_id, String user_id, String goods_name, String goods_price, int goods_num, String marketid) {
        this.goods_id = goods_id;
        this.user_id = user_id;
        this.goods_name = goods_name;
        this.goods_price = goods_price;
        this.goods_num = goods_num;
        this.marketid = marketid;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public int getGoods_num() {
        return goods_num;
    }
}
