/*
 * Holds one invoice id string, set at construction and read or replaced through its accessors.
 */
package com.syvalin.http.post;

//设为默认发票
public class GoodGetinvoicePostBean {
    private String inv_id;
    public GoodGetinvoicePostBean(String inv_id) {
        this.inv_id = inv_id;
    }

    public String getInv_id() {
        return inv_id;
    }

    public void setInv_id(String inv_id) {
        this.inv_id = inv_id;
    }
}
