/*
 * Request body for adding a favourite, where type picks whether fav_id names a product, a store or
 * a case.
 */
package com.syvalin.http.post;

//把产品加入我的收藏
public class GoodAddFavoGoodPostBean {
    private String fav_id;//收藏对象的id
    private String member_id;//会员id
    private String type;//goods 精品；store 门店；case 案例

    /**
     * fav_id has no accessors, so the favourite's target is fixed here, while member_id and type
     * can still be replaced.
     */
    public GoodAddFavoGoodPostBean(String fav_id, String member_id, String type) {
        this.fav_id = fav_id;
        this.member_id = member_id;
        this.type = type;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
