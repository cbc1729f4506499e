/*
 * Holds one int selector set at construction, and any int is accepted, not only the two documented
 * values.
 */
package com.syvalin.http.post;

//供应商品推荐（最新「0」、推荐「1」）
public class ShopIndexSaleTopPostBean {

    private int istop;//推荐（最新「0」、推荐「1」）

    public ShopIndexSaleTopPostBean(int istop) {
        this.istop = istop;
    }

    public int getIstop() {
        return istop;
    }

    public void setIstop(int istop) {
        this.istop = istop;
    }
}
