/*
 * Click handler that marks every store in the given list as chosen and then asks the adapter to
 * refresh its rows. An empty list still triggers the refresh.
 */
package com.syvalin.listener;

import android.view.View;

import com.syvalin.adapter.DoorsNoMoveAdapter;
import com.syvalin.data.DoorsData;

import java.util.List;

/**
 * 我的收藏-店面：全选
 */
public class AllSelectDoorsListener implements View.OnClickListener {

	private List<DoorsData> list;
	private DoorsNoMoveAdapter adapter;

	public AllSelectDoorsListener(List<DoorsData> list, DoorsNoMoveAdapter adapter) {
		this.list = list;
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		for (DoorsData data : list) {
			data.setIsChoose(true);
		}
		adapter.notifyDataSetChanged();
	}
}
