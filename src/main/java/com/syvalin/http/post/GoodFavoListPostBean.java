/*
 * Request body that lists one member's favourites of a single kind.
 */
package com.syvalin.http.post;

//收藏列表
public class GoodFavoListPostBean {
    private String type;//goods 精品；store 门店；case 案例
    private String member_id;//会员id

    /**
     * The constructor takes type first and member_id second, unlike the add and delete favourite
     * requests.
     */
    public GoodFavoListPostBean(String type, String member_id) {
        this.type = type;
        this.member_id = member_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }
}
