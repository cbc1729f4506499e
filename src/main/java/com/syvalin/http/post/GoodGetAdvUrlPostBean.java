package com.syvalin.http.post;

//首页广告接口
public class GoodGetAdvUrlPostBean {
}
