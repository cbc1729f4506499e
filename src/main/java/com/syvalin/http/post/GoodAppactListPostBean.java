package com.syvalin.http.post;

//商品广告联动（含优惠券）
public class GoodAppactListPostBean {
}
