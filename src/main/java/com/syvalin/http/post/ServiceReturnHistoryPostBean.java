/*
 * Wraps one user id for a return-and-refund history query; it has no accessors.
 */
package com.syvalin.http.post;

//退货退款申请历史记录
public class ServiceReturnHistoryPostBean {
    private String user_id;//用户id

    public ServiceReturnHistoryPostBean(String user_id) {
        this.user_id = user_id;
    }
}
