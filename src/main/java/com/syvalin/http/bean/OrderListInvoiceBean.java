package com.syvalin.http.bean;

//the invoice of an order; inv_state "1" is a normal invoice, "2" a VAT invoice
public class OrderListInvoiceBean {
    private String inv_state;
    private String inv_content;

    public String getInv_state() {
        return inv_state;
    }

    public String getInv_content() {
        return inv_content;
    }
}
