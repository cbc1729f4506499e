package com.syvalin.http.post;

//积分商品列表
public class GoodPointsGoodsPostBean {
}
