/*
 * Wraps reply code, message and the list of points goods entries; null until filled.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","info":[{"pgoods_id":"..",...}]}
public class GoodPointsGoodsDataBean {
    private int code;
    private String msg;
    private List<GoodPointsGoodsDataInfoBean> info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<GoodPointsGoodsDataInfoBean> getInfo() {
        return info;
    }
}
