/*
 * Adds nothing of its own; the click behaviour comes entirely from
 * FillInReturnGoodApplyNextListener, which receives the activity unchanged.
 */
package com.syvalin.listener;

import android.app.Activity;

/**
 * 退款详情：确认已查看，关闭页面
 */
public class ReturnDetailsConfirmListener extends FillInReturnGoodApplyNextListener {

	public ReturnDetailsConfirmListener(Activity activity) {
		super(activity);
	}
}
