/*
 * Handles the confirm-refund button by showing a short "跳转" toast. It makes no request and does
 * not leave the screen; the activity serves only as the toast context.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

/*
功能：确定退款按钮点击事件
 */
public class RefundDetailsConfirmListener implements View.OnClickListener
{
	public static final String TAG = "-------RefundDetailsConfirmListener ------dev ----";

	private Activity activity;

	// 构造函数
	public RefundDetailsConfirmListener(Activity activity)
	{
		this.activity = activity;
	}

	@Override public void onClick(View v)
	{
		Toast.makeText(activity , "跳转" , Toast.LENGTH_SHORT).show();
	}
}
