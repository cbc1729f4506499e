/*
 * Request body for one member's invoice list; it carries a single int member id that can be read
 * or replaced.
 */
package com.syvalin.http.post;

//查看发票列表
public class GetInvoiceByUserIdPostBean {
    private int member_id;//会员id

    public GetInvoiceByUserIdPostBean(int member_id) {
        this.member_id = member_id;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }
}
