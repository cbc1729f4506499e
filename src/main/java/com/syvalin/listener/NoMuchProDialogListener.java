package com.syvalin.listener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.syvalin.activity.ScoreCompleteActivity;
import com.syvalin.activity.myorder.ConfirmExchangeActivity;

/**
 * 提示框的“知道了”：关闭提示框；在确认兑换页面关闭后进入兑换完成页面
 */
public class NoMuchProDialogListener implements View.OnClickListener {

	private Dialog dialog;
	private Context context;

	public NoMuchProDialogListener(Dialog dialog, Context context) {
		this.dialog = dialog;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		if (context instanceof ConfirmExchangeActivity) {
			context.startActivity(new Intent(context, ScoreCompleteActivity.class));
			((Activity) context).finish();
		}
	}
}
