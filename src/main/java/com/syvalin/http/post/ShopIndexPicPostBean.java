package com.syvalin.http.post;

//"供应商品轮播"
public class ShopIndexPicPostBean {
}
