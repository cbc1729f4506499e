/*
 * Mirrors the data object of the member's invoice reply. The info field maps to
 * GetInvoiceByUserIdInfoBean entries, and a reply without info leaves the list null.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","info":[{"inv_id":"..","inv_state":".."}]}
public class GetInvoiceByUserIdDataBean {
    private int code;
    private String msg;
    private List<GetInvoiceByUserIdInfoBean> info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<GetInvoiceByUserIdInfoBean> getInfo() {
        return info;
    }
}
