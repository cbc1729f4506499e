/*
 * Request body for claiming a prize, built in one constructor call that fixes which prize and
 * receiver it names. It also carries a delivery address made of three numeric region ids plus free
 * text. All ids are ints, unlike the string member ids used by several sibling request beans.
 */
package com.syvalin.http.post;

//摇一摇中奖领取奖品
public class ActivityAcceptPrizePostBean {
    private int prize_id;//奖品id
    private int member_id;//会员id
    private String true_name;//收货人姓名
    /**
     * The region is given as three separate numeric levels, not as the comma-joined area string
     * that the list requests use.
     */
    private int province_id;//省id
    private int city_id;//市id
    private int area_id;//区/县id
    private String address;//详细地址
    private String mob_phone;//联系电话

    /**
     * Arguments run in the same order as the fields, from prize and member through receiver and
     * region to street address and phone.
     */
    public ActivityAcceptPrizePostBean(int prize_id, int member_id, String true_name, int province_id, int city_id, int area_id, String address, String mob_phone) {
        this.prize_id = prize_id;
        this.member_id = member_id;
        this.true_name = true_name;
        this.province_id = province_id;
        this.city_id = city_id;
        this.area_id = area_id;
        this.address = address;
        this.mob_phone = mob_phone;
    }

    /**
     * Only prize_id and true_name lack setters and stay as constructed; the other six fields can
     * each be overwritten before sending.
     */
    public int getPrize_id() {
        return prize_id;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public String getTrue_name() {
        return true_name;
    }

    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMob_phone() {
        return mob_phone;
    }

    public void setMob_phone(String mob_phone) {
        this.mob_phone = mob_phone;
    }
}
