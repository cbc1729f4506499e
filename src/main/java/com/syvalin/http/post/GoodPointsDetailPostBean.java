/*
 * Holds one points-goods id as a string, supplied to the constructor and exposed through a getter
 * and setter pair.
 */
package com.syvalin.http.post;

//积分商品详细
public class GoodPointsDetailPostBean {
    private String pgoods_id;//积分商品ID

    public GoodPointsDetailPostBean(String pgoods_id) {
        this.pgoods_id = pgoods_id;
    }

    public String getPgoods_id() {
        return pgoods_id;
    }

    public void setPgoods_id(String pgoods_id) {
        this.pgoods_id = pgoods_id;
    }
}
