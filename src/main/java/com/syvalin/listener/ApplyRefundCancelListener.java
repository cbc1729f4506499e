/*
 * Handles the cancel button of the refund request screen by showing a short toast reading "取消"
 * (cancel). It neither closes the screen nor sends anything.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

/**
 * 申请退款 取消按钮监听
 */
public class ApplyRefundCancelListener implements View.OnClickListener {

	private Activity activity;
	public static final String TAG = "-------ApplyRefundSubmitListener ------ljn ----";
	
	public ApplyRefundCancelListener(Activity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Toast.makeText(activity, "取消", Toast.LENGTH_SHORT).show();
	}

}
