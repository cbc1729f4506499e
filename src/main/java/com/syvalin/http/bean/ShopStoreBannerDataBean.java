package com.syvalin.http.bean;

import java.util.List;

//"data":{"code":0,"msg":"","info":[{"pic_url":".."}]}
public class ShopStoreBannerDataBean {
    private int code;
    private String msg;
    private List<ShopStoreBannerInfoBean> info;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ShopStoreBannerInfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<ShopStoreBannerInfoBean> info) {
        this.info = info;
    }
}
