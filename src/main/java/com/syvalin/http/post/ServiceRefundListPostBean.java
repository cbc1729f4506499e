/*
 * Wraps the user id for fetching refund requests; only the constructor sets it.
 */
package com.syvalin.http.post;

//申请退款列表
public class ServiceRefundListPostBean {
    private String user_id;//用户id

    public ServiceRefundListPostBean(String user_id) {
        this.user_id = user_id;
    }
}
