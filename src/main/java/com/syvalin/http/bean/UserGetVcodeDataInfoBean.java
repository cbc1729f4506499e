/*
 * Keeps only the count from the reply's info block; the sample's phone value has no field here.
 */
package com.syvalin.http.bean;

//"info":{"phone":"13700000123","count":4}
public class UserGetVcodeDataInfoBean {
    /** 今天还能获取验证码的次数 */
    private int count;

    public int getCount() {
        return count;
    }
}
