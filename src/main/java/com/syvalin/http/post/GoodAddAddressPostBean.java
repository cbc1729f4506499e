/*
 * Request body for saving a delivery address, with the region in two forms: three numeric ids and
 * a text summary. It also carries the member, receiver, street, phone and a default flag.
 */
package com.syvalin.http.post;

//编辑收货地址
public class GoodAddAddressPostBean {
    private String member_id;//会员id
    private String true_name;//收货人姓名
    private int area_id;//区/县id
    private int city_id;//市id
    private int province_id;//省id
    /**
     * Nothing here keeps this text in step with the three numeric ids, so change both together.
     */
    private String area_info;//省,市,区
    private String address;//详细地址
    private String mob_phone;//手机号
    /**
     * The flag is text, so pass "1" or "0" as strings, not numbers or booleans.
     */
    private String is_default;//1默认地址；0非默认

    /**
     * The region ids come in the order area, city, province, which runs from small to large and is
     * the reverse of the prize-claim request, so check argument positions when calling.
     */
    public GoodAddAddressPostBean(String member_id, String true_name, int area_id, int city_id, int province_id, String area_info, String address, String mob_phone, String is_default) {
        this.member_id = member_id;
        this.true_name = true_name;
        this.area_id = area_id;
        this.city_id = city_id;
        this.province_id = province_id;
        this.area_info = area_info;
        this.address = address;
        this.mob_phone = mob_phone;
        this.is_default = is_default;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    /**
     * true_name is the only field without a setter; all eight others can be changed after
     * construction.
     */
    public String getTrue_name() {
        return true_name;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public String getArea_info() {
        return area_info;
    }

    public void setArea_info(String area_info) {
        this.area_info = area_info;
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

    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }
}
