package com.syvalin.http.post;

//团购列表
public class GoodGroupbuylistPostBean {
    private String cat_id;//团购分类
    private String orderby;//start_time 开始时间,buyer_count 购买人数,goods_price 价格 排序依据
    private String sort;//asc ；desc  排序方式（升序/降序）

    public GoodGroupbuylistPostBean(String cat_id, String orderby, String sort) {
        this.cat_id = cat_id;
        this.orderby = orderby;
        this.sort = sort;
    }
}
