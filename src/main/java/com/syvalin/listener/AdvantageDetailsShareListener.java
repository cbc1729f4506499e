/*
 * Handles the share button on the offer details screen by showing a short toast reading "分享"
 * (share) on the given activity, and does nothing else.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

/**
 * 优惠详情 分享按钮点击监听器
 */
public class AdvantageDetailsShareListener implements View.OnClickListener {

	private Activity activity;
	public static final String TAG = "-------AdvantageDetailsShareListener ------ljn ----";
	
	public AdvantageDetailsShareListener(Activity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Toast.makeText(activity, "分享", Toast.LENGTH_SHORT).show();
	}

}
