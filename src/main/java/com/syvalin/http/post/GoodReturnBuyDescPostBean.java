package com.syvalin.http.post;

//退货描述内容
public class GoodReturnBuyDescPostBean {
}
