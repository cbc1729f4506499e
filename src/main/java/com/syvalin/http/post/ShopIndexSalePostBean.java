package com.syvalin.http.post;

//供应商品列表（含推荐）
public class ShopIndexSalePostBean {
}
