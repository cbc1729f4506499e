/*
 * Wraps one groupbuy_id string as an entry of GoodGoodDetailInfoBean's isGroupbuy list; null until
 * set.
 */
package com.syvalin.http.bean;

public class GoodGoodDetailIsGroupBuyBean {
    private String groupbuy_id;

    public String getGroupbuy_id() {
        return groupbuy_id;
    }

    public void setGroupbuy_id(String groupbuy_id) {
        this.groupbuy_id = groupbuy_id;
    }
}
