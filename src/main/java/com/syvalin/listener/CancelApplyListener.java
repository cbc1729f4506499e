/*
 * Click handler that only shows a short success toast for a cancelled application on the stored
 * activity; it sends no request and ignores the clicked view.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

public class CancelApplyListener implements OnClickListener {
	public static final String TAG = "-dev -- CancelApplyListener";
	private Activity activity;

	public CancelApplyListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Toast.makeText(activity, "取消申请成功", Toast.LENGTH_SHORT).show();

	}
}
