/*
 * Wraps reply code, message and a list even when one goods is returned, so a reader takes the
 * first entry and must handle null or empty.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","info":[{"goods_id":"..",...}]}
public class GoodGoodDetailDataBean {
    private int code;
    private String msg;
    private List<GoodGoodDetailInfoBean> info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<GoodGoodDetailInfoBean> getInfo() {
        return info;
    }
}
