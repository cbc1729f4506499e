/*
 * Holds an order submission: a member id, a goods info text, a shipping type code, group-buy,
 * address and invoice ids, a payment status and an integer pre_amount. All eight values come
 * through the one constructor. Each has a getter and setter that store values unchecked.
 */
package com.syvalin.http.post;

//提交订单
public class OrderPostorderPostBean {
    private String member_id;
    /**
     * Kept as one opaque string, which nothing here parses.
     */
    private String goods_infos;
    /**
     * Held as a string, so any text is accepted, not only the two listed codes.
     */
    private String type;//0满额免邮     1首次商家包邮
    private String groupbuy_id;//团购ID
    private String address_id;//地址信息id
    private String inv_id;//发票id
    private String pay_status;


    /**
     * This is the only numeric field, and because it is an int it cannot represent fractional
     * amounts.
     */
    private int pre_amount;


    /**
     * Seven string arguments come before the int, so their order is the only guard against mixing
     * up ids such as address_id and inv_id.
     */
    public OrderPostorderPostBean(String member_id, String goods_infos, String type, String groupbuy_id, String address_id, String inv_id, String pay_status,int pre_amount) {
        this.member_id = member_id;
        this.goods_infos = goods_infos;
        this.type = type;
        this.groupbuy_id = groupbuy_id;
        this.address_id = address_id;
        this.inv_id = inv_id;
        this.pay_status = pay_status;
        this.pre_amount = pre_amount;
    }

    public String getGroupbuy_id() {
        return groupbuy_id;
    }

    public void setGroupbuy_id(String groupbuy_id) {
        this.groupbuy_id = groupbuy_id;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getInv_id() {
        return inv_id;
    }

    public void setInv_id(String inv_id) {
        this.inv_id = inv_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getGoods_infos() {
        return goods_infos;
    }

    public void setGoods_infos(String goods_infos) {
        this.goods_infos = goods_infos;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public int getPre_amount() {
        return pre_amount;
    }

    public void setPre_amount(int pre_amount) {
        this.pre_amount = pre_amount;
    }
}
