/*
 * Shows a short toast reading "售后" (after-sales) on the constructor's activity when the attached
 * view is clicked, and does nothing else.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

public class AfterSaleListener implements View.OnClickListener {

	private Activity activity;
	public static final String TAG = "-ljc -- AfterSaleListener";
	public AfterSaleListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Toast.makeText(activity, "售后", Toast.LENGTH_SHORT).show();
	}

}
