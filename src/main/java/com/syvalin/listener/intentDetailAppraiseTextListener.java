/*
 * Opens the evaluation screen for one order, passing the order id under the "order_id" extra, then
 * finishes the host activity so that going back from the evaluation screen does not return to it.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.syvalin.activity.EvaluationActivity;

/**
 * *************************************************
 * 类描述： 跳转到评价页
 */

public class intentDetailAppraiseTextListener implements View.OnClickListener {

	public static final String TAG = "-xyw -- intentDetailAppraiseTextListener";
	private Activity activity;
	private String orderId;
	
	public intentDetailAppraiseTextListener(Activity activity,String orderId){
		this.activity = activity;
		this.orderId = orderId;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity,EvaluationActivity.class);
		intent.putExtra("order_id", orderId);
		activity.startActivity(intent);
		activity.finish();
	}

}
