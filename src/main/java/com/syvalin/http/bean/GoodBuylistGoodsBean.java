package com.syvalin.http.bean;

//one goods entry of the buy list
public class GoodBuylistGoodsBean {
}
