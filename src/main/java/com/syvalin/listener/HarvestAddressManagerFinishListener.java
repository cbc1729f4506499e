/*
 * Handles the finish button in address editing mode. It clears the check flag on every address in
 * the list, then calls the activity's addListener with 0.
 */
package com.syvalin.listener;

import android.view.View;

import com.syvalin.activity.HarvestAddressManagerActivity;
import com.syvalin.data.HarvestAddressManagerData;

import java.util.List;

/**
 * 收货地址管理页面编辑状态下的完成按钮：清除勾选，回到浏览状态
 */
public class HarvestAddressManagerFinishListener implements View.OnClickListener {

	private HarvestAddressManagerActivity activity;
	private List<HarvestAddressManagerData> list;

	public HarvestAddressManagerFinishListener(HarvestAddressManagerActivity activity,
			List<HarvestAddressManagerData> list) {
		this.activity = activity;
		this.list = list;
	}

	@Override
	public void onClick(View v) {
		// A null list is allowed: the unchecking is skipped, but the activity call below still
		// runs.
		if (list != null) {
			for (HarvestAddressManagerData data : list) {
				data.setIsCheck(false);
			}
		}
		activity.addListener(0);
	}
}
