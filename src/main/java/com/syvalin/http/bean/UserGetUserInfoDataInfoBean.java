/*
 * a member's account data: int id and point total plus name, real name, sex, birthday, phone and
 * two avatar strings; every field but member_avatar_name has a setter, so the bean can be edited
 * in place.
 */
package com.syvalin.http.bean;

//the member's personal data
public class UserGetUserInfoDataInfoBean {
    private int member_id;
    private String member_name;
    private String member_truename;
    /**
     * sex and birthday are raw strings and nothing here checks their format.
     */
    private String member_sex;
    private String member_birthday;
    private String member_phone;
    private String member_avatar;
    private String member_avatar_name;
    /**
     * point is an int that reads 0 when unset; the points history bean names its total points, so
     * the two keys differ.
     */
    private int point;

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getMember_truename() {
        return member_truename;
    }

    public void setMember_truename(String member_truename) {
        this.member_truename = member_truename;
    }

    public String getMember_sex() {
        return member_sex;
    }

    public void setMember_sex(String member_sex) {
        this.member_sex = member_sex;
    }

    public String getMember_birthday() {
        return member_birthday;
    }

    public void setMember_birthday(String member_birthday) {
        this.member_birthday = member_birthday;
    }

    public String getMember_phone() {
        return member_phone;
    }

    public void setMember_phone(String member_phone) {
        this.member_phone = member_phone;
    }

    public String getMember_avatar() {
        return member_avatar;
    }

    public void setMember_avatar(String member_avatar) {
        this.member_avatar = member_avatar;
    }

    /**
     * member_avatar_name has no setter, so unlike member_avatar it can't be changed through this
     * class.
     */
    public String getMember_avatar_name() {
        return member_avatar_name;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }
}
