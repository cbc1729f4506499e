/*
 * Wraps a GoodGetPointsGoodsDataBean payload on BaseBean; getData returns null until setData
 * stores one.
 */
package com.syvalin.http.bean;

public class GoodGetPointsGoodsBean extends BaseBean {
	private GoodGetPointsGoodsDataBean data;

	public GoodGetPointsGoodsDataBean getData() {
		return data;
	}

	public void setData(GoodGetPointsGoodsDataBean data) {
		this.data = data;
	}
}
