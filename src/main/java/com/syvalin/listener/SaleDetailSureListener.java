/*
 * Closes the activity hosting the clicked view; the view's context must be an Activity or the cast
 * fails.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.view.View;

/**
 * 售后申请详情：确认，关闭页面
 */
public class SaleDetailSureListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		((Activity) v.getContext()).finish();
	}
}
