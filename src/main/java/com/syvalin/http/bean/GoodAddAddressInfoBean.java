package com.syvalin.http.bean;

//"data":{}
public class GoodAddAddressInfoBean {

}
