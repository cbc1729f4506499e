/*
 * Request body for redeeming a points product, carrying the product, the member, the points cost
 * and the quantity, together with the receiver's name, phone and address.
 */
package com.syvalin.http.post;

//兑换积分商品
public class GoodGetPointsGoodsPostBean {
    private String pgoods_id;//积分商品id
    private String member_id;//会员id
    /**
     * The points cost travels as a string while the quantity is an int.
     */
    private String pgoods_points;//兑换所需积分
    private int pgoods_num;//兑换数量
    private String true_name;//收货人姓名
    private String mob_phone;//收货人手机号
    private String address;//收货地址

    public GoodGetPointsGoodsPostBean(String pgoods_id, String member_id, String pgoods_points, int pgoods_num, String true_name, String mob_phone, String address) {
        this.pgoods_id = pgoods_id;
        this.member_id = member_id;
        this.pgoods_points = pgoods_points;
        this.pgoods_num = pgoods_num;
        this.true_name = true_name;
        this.mob_phone = mob_phone;
        this.address = address;
    }

    /**
     * Only pgoods_id, member_id and the points cost have getters, and member_id alone has a
     * setter; quantity, name, phone and address have no accessors and are fixed at construction.
     */
    public String getPgoods_id() {
        return pgoods_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getPgoods_points() {
        return pgoods_points;
    }
}
