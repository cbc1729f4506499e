/*
 * Request body for submitting invoice details for a member. It carries the invoice kind, title and
 * content, the company and tax registration details, and the receiver and delivery fields.
 */
package com.syvalin.http.post;

//提交发票信息
public class GoodAddinvoicePostBean {
    private String member_id;//会员id
    /**
     * The kind is a string code, "1" or "2", not a number.
     */
    private String inv_state;//1普通发票；2增值税发票
    private String inv_title;//发票抬头
    private String inv_content;//发票内容
    /**
     * The company, tax-code and registration fields describe the invoicing company, whereas the
     * inv_rec and goto fields describe who receives the invoice and where it is sent.
     */
    private String inv_company;//单位名称
    private String inv_code;//纳税人识别号
    private String inv_reg_addr;//注册地址
    private String inv_reg_phone;//注册电话
    private String inv_reg_bname;//开户银行
    private String inv_rec_name;//收票人姓名
    private String inv_rec_mobphone;//收票人手机号
    private String inv_rec_province;//收票人省份
    private String inv_goto_addr;//送票地址

    /**
     * All thirteen values are required, in declared field order, whatever the invoice kind.
     */
    public GoodAddinvoicePostBean(String member_id, String inv_state, String inv_title, String inv_content, String inv_company, String inv_code, String inv_reg_addr, String inv_reg_phone, String inv_reg_bname, String inv_rec_name, String inv_rec_mobphone, String inv_rec_province, String inv_goto_addr) {
        this.member_id = member_id;
        this.inv_state = inv_state;
        this.inv_title = inv_title;
        this.inv_content = inv_content;
        this.inv_company = inv_company;
        this.inv_code = inv_code;
        this.inv_reg_addr = inv_reg_addr;
        this.inv_reg_phone = inv_reg_phone;
        this.inv_reg_bname = inv_reg_bname;
        this.inv_rec_name = inv_rec_name;
        this.inv_rec_mobphone = inv_rec_mobphone;
        this.inv_rec_province = inv_rec_province;
        this.inv_goto_addr = inv_goto_addr;
    }

    /**
     * Only member_id has a setter; the other twelve fields keep their constructor values and are
     * read through getters.
     */
    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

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
