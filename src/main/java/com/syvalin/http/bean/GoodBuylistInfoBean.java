/*
 * Groups two lists, goods and adds; the setters store the caller's list objects themselves, so
 * later changes to those lists show through the getters.
 */
package com.syvalin.http.bean;

import java.util.List;

public class GoodBuylistInfoBean {
	private List<GoodBuylistGoodsBean> goods;
	/**
	 * Both lists stay null until set, so a caller must check for null before iterating either one.
	 */
	private List<GoodBuylistAddsBean> adds;

	public List<GoodBuylistGoodsBean> getGoods() {
		return goods;
	}

	public void setGoods(List<GoodBuylistGoodsBean> goods) {
		this.goods = goods;
	}

	public List<GoodBuylistAddsBean> getAdds() {
		return adds;
	}

	public void setAdds(List<GoodBuylistAddsBean> adds) {
		this.adds = adds;
	}

}
