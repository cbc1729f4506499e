/*
 * Holds one saved invoice as read-only strings: a type flag, title and content, company
 * registration details and the recipient's contact data.
 */
package com.syvalin.http.bean;

//one invoice; inv_state "1" is a normal invoice, "2" a VAT invoice
public class GoodGetinvoiceInfoBean {
    /**
     * The type flag is text compared by value; the class itself does not tie which later fields
     * are filled to this flag.
     */
    private String inv_state;
    private String inv_title;
    private String inv_content;
    /**
     * Company name, tax code and registered address, phone and bank name, all strings with no
     * validation here.
     */
    private String inv_company;
    private String inv_code;
    private String inv_reg_addr;
    private String inv_reg_phone;
    private String inv_reg_bname;
    /**
     * Recipient name, mobile, province and delivery address, kept as plain strings.
     */
    private String inv_rec_name;
    private String inv_rec_mobphone;
    private String inv_rec_province;
    private String inv_goto_addr;

    public String getInv_state() {
        return inv_state;
    }

    public String getInv_title() {
        return inv_title;
    }

    public String getInv_content() {
        return inv_content;
    }

    public String getInv_company() {
        return inv_company;
    }

    public String getInv_code() {
        return inv_code;
    }

    public String getInv_reg_addr() {
        return inv_reg_addr;
    }

    public String getInv_reg_phone() {
        return inv_reg_phone;
    }

    public String getInv_reg_bname() {
        return inv_reg_bname;
    }

    public String getInv_rec_name() {
        return inv_rec_name;
    }

    public String getInv_rec_mobphone() {
        return inv_rec_mobphone;
    }

    public String getInv_rec_province() {
        return inv_rec_province;
    }

    public String getInv_goto_addr() {
        return inv_goto_addr;
    }
}
