package com.syvalin.http.post;

//获取退货服务单列表
public class GoodReturnBuyListPostBean {
}
