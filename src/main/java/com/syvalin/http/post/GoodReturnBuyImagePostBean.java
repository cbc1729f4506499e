package com.syvalin.http.post;

//获取服务单所需类型图片
public class GoodReturnBuyImagePostBean {
}
