/*
 * Despite the back-button description, a click only shows a short "返回" toast; nothing is closed
 * and no navigation takes place.
 */
package com.syvalin.listener;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * *************************************************
 * 类描述： 返回按钮
 */

public class SignUpButtonListener implements View.OnClickListener {

	

	@Override
	public void onClick(View v) {
		final Context context = v.getContext();
		Toast.makeText(context, "返回", 0).show();
		
	}

}
