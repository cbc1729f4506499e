package com.syvalin.listener;

import android.app.Activity;
import android.view.View;

/**
 * 退款详情：确认已查看，关闭页面
 */
public class ReturnDetailsConfirmListener implements View.OnClickListener {

	private Activity activity;

	public ReturnDetailsConfirmListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
