/*
 * Carries a member's editable profile: id, sex code, user name, real name, birthday and avatar.
 * Every field is set by the constructor and can be read and replaced through getters and setters.
 */
package com.syvalin.http.post;

//修改个人信息
public class UserUpdateUserInfoPostBean {
    private String member_id;//会员id
    private int member_sex;//1男；0女；2保密
    private String member_name;//用户名
    private String member_truename;//真实姓名
    private String member_birthday;//出生日期
    private String member_avatar;//头像

    /**
     * member_sex should be 1, 0 or 2 as listed on the field, but nothing here rejects other ints.
     * The birthday and avatar are plain strings passed through unchanged.
     */
    public UserUpdateUserInfoPostBean(String member_id, int member_sex, String member_name, String member_truename, String member_birthday, String member_avatar) {
        this.member_id = member_id;
        this.member_sex = member_sex;
        this.member_name = member_name;
        this.member_truename = member_truename;
        this.member_birthday = member_birthday;
        this.member_avatar = member_avatar;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public int getMember_sex() {
        return member_sex;
    }

    public void setMember_sex(int member_sex) {
        this.member_sex = member_sex;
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

    public String getMember_birthday() {
        return member_birthday;
    }

    public void setMember_birthday(String member_birthday) {
        this.member_birthday = member_birthday;
    }

    public String getMember_avatar() {
        return member_avatar;
    }

    public void setMember_avatar(String member_avatar) {
        this.member_avatar = member_avatar;
    }
}
