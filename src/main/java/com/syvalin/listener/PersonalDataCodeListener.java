/*
 * Shows the sign-in card dialog on each click, building it from the clicked view's context.
 */
package com.syvalin.listener;

import android.view.View;
import android.widget.LinearLayout;

import com.syvalin.dialog.MyCardDialog;

/**
 * 我的金客云---立即签到->打开签到二维码
 * 
 */
public class PersonalDataCodeListener implements View.OnClickListener {
	private LinearLayout linearLayout;

	public PersonalDataCodeListener(LinearLayout linearLayout) {
		this.linearLayout = linearLayout;
	}

	@Override
	public void onClick(View v) {
		new MyCardDialog(v.getContext()).show();
	}

}
