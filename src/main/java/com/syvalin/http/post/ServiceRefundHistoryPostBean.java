/*
 * Wraps one user id for a refund request history query; it has no accessors.
 */
package com.syvalin.http.post;

//申请退款 申请记录
public class ServiceRefundHistoryPostBean {
    private String user_id;//用户id

    public ServiceRefundHistoryPostBean(String user_id) {
        this.user_id = user_id;
    }
}
