/*
 * Wraps reply code, message and a list of Integer; per the shape above the points value is its
 * first element, and an empty list yields none.
 */
package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","info":[120]}
public class GoodMyPointsDataBean {
    private int code;
    private String msg;
    private List<Integer> info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<Integer> getInfo() {
        return info;
    }
}
