/*
 * Click handler that clears the chosen flag on every product in the given list and then asks the
 * adapter to refresh its rows. An empty list still triggers the refresh.
 */
package com.syvalin.listener;

import android.view.View;

import com.syvalin.adapter.GoodsNoMoveAdapter;
import com.syvalin.data.GoodsData;

import java.util.List;

/**
 * 我的收藏-商品：取消全选
 */
public class ChancelAllSelectGoodsListener implements View.OnClickListener {

	private List<GoodsData> list;
	private GoodsNoMoveAdapter adapter;

	public ChancelAllSelectGoodsListener(List<GoodsData> list, GoodsNoMoveAdapter adapter) {
		this.list = list;
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		for (GoodsData data : list) {
			data.setIsChoose(false);
		}
		adapter.notifyDataSetChanged();
	}
}
