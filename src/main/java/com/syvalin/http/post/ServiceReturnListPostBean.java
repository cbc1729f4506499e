/*
 * Wraps the user id for fetching return-and-refund requests; only the constructor sets it.
 */
package com.syvalin.http.post;

//退货退款申请 列表
public class ServiceReturnListPostBean {
    private String user_id;//用户id

    public ServiceReturnListPostBean(String user_id) {
        this.user_id = user_id;
    }
}
