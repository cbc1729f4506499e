/*
 * Pairs a user id with a JSON text listing goods to add to a cart. The constructor stores both
 * exactly as given, and nothing here parses the list.
 */
package com.syvalin.http.post;

//加入购物车
public class GoodBuylistPostBean {
    private String user_id;
    private String good_infos;//[{"goods_id":"必须，商品id","marketid":"可选，营销活动id","buy_num":"必须，购买数量"}]

    public GoodBuylistPostBean(String user_id, String good_infos) {
        this.user_id = user_id;
        this.good_infos = good_infos;
    }

    public String getUser_id() {
        return user_id;
    }
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
    public String getGood_infos() {
        return good_infos;
    }

    public void setGood_infos(String good_infos) {
        this.good_infos = good_infos;
    }
}
