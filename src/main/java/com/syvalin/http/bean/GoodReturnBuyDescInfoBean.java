/*
 * Holds a desc_id and its returnbuy_desc text as a pair of strings. Both stay null until set, and
 * the accessors neither check nor transform them.
 */
package com.syvalin.http.bean;

public class GoodReturnBuyDescInfoBean {
    private String desc_id;
    private String returnbuy_desc;

    public String getDesc_id() {
        return desc_id;
    }

    public void setDesc_id(String desc_id) {
        this.desc_id = desc_id;
    }

    public String getReturnbuy_desc() {
        return returnbuy_desc;
    }

    public void setReturnbuy_desc(String returnbuy_desc) {
        this.returnbuy_desc = returnbuy_desc;
    }
}
