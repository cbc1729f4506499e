package com.syvalin.http.post;

//"供应商排行版"
public class ShopStoreBannerPostBean {
}
