/*
 * Wraps reply code, message and a list of group buy entries, each carrying its own goods list.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","info":[{"groupbuy_id":"..","goods":[..],...}]}
public class GoodGroupbuydetailDataBean {
    private int code;
    private String msg;
    private List<GoodGroupbuydetailInfoBean> info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<GoodGroupbuydetailInfoBean> getInfo() {
        return info;
    }
}
