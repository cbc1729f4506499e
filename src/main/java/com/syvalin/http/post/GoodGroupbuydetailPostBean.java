/*
 * Holds one group-buy id string, set by the constructor and read or replaced through its
 * accessors.
 */
package com.syvalin.http.post;

//团购详情
public class GoodGroupbuydetailPostBean {
    private String gb_id;//团购活动ID
    public GoodGroupbuydetailPostBean(String gb_id) {
        this.gb_id = gb_id;
    }

    public String getGb_id() {
        return gb_id;
    }

    public void setGb_id(String gb_id) {
        this.gb_id = gb_id;
    }
}
