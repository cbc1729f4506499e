/*
 * Request body that marks one of a member's saved addresses as the default; both ids are strings
 * and both can be read and replaced.
 */
package com.syvalin.http.post;

//设置默认收货地址
public class GoodAddDefaultPostBean {
    private String member_id;//会员id
    private String address_id;//地址id

    public GoodAddDefaultPostBean(String member_id, String address_id) {
        this.member_id = member_id;
        this.address_id = address_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }
}
