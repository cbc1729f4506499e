/*
 * Describes the signed-in member with a string id and an int type; only the id can be replaced
 * after it is read.
 */
package com.syvalin.http.bean;

//the member who signed in
public class UserLoginInfoBean {
    private String member_id;
    private int member_type;

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public int getMember_type() {
        return member_type;
    }
}
