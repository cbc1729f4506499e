/*
 * Reuses the order list entry type for its single info object, so detail and list code share one
 * order shape.
 */
package com.syvalin.http.bean;

//"data":{"code":0,"msg":"","info":{"order_id":"..","goods":[..],"address":{..},"invoice":[..],...}}
public class OrderDetailDataBean {
    private int code;
    private String msg;
    private OrderListInfoBean info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public OrderListInfoBean getInfo() {
        return info;
    }
}
