/*
 * Opens the product details screen for one theme item, passing its goods ID under the extra key
 * return_id; the ID is fixed when the listener is created.
 */
package com.syvalin.listener;

import android.content.Intent;
import android.view.View;

import com.syvalin.activity.ProductDetailsActivity;

/**
 * 返积分主题：点击商品打开返积分商品详情（extra "return_id"）
 */
public class TheThemeItemListener implements View.OnClickListener {

	private String goodsId;

	public TheThemeItemListener(String goodsId) {
		this.goodsId = goodsId;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(v.getContext(), ProductDetailsActivity.class);
		intent.putExtra("return_id", goodsId);
		v.getContext().startActivity(intent);
	}
}
