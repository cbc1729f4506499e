/*
 * Click handler that clears the chosen flag on every case in the given list and then asks the
 * adapter to refresh its rows. An empty list still triggers the refresh.
 */
package com.syvalin.listener;

import android.view.View;

import com.syvalin.adapter.CasesAdapter;
import com.syvalin.data.CasesData;

import java.util.List;

/**
 * 我的收藏-案例：取消全选
 */
public class ChancelAllSelectCaseListener implements View.OnClickListener {

	private List<CasesData> list;
	private CasesAdapter adapter;

	public ChancelAllSelectCaseListener(List<CasesData> list, CasesAdapter adapter) {
		this.list = list;
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		for (CasesData data : list) {
			data.setIsChoose(false);
		}
		adapter.notifyDataSetChanged();
	}
}
