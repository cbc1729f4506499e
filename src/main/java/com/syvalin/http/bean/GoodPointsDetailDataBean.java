/*
 * Wraps reply code, message and a list even for one points goods, so readers take its first entry.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","info":[{"pgoods_name":"..",...}]}
public class GoodPointsDetailDataBean {
    private int code;
    private String msg;
    private List<GoodPointsDetailDataInfoBean> info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<GoodPointsDetailDataInfoBean> getInfo() {
        return info;
    }
}
