/*
 * Adds one typed payload object to BaseBean, exposed through a plain getter and setter, null until
 * set.
 */
package com.syvalin.http.bean;

/**
 * 更换默认收货地址
 * */
public class UpdateAddressBean extends BaseBean{
    private UpdateAddressDataBean data;

    public UpdateAddressDataBean getData() {
        return data;
    }

    public void setData(UpdateAddressDataBean data) {
        this.data = data;
    }
}
