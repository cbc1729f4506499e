/*
 * Handles the "got it" button of a message dialog. It always dismisses the dialog. Only when the
 * dialog was opened from the exchange confirmation page and shows the success line does it open
 * the exchange complete page and finish the current one.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvalin.R;
import com.syvalin.activity.ScoreCompleteActivity;
import com.syvalin.activity.myorder.ConfirmExchangeActivity;

/**
 * 提示框的“知道了”：关闭提示框；确认兑换页面的提示为兑换成功时，进入兑换完成页面
 */
public class NoMuchProDialogListener implements View.OnClickListener {

	/** 确认兑换页面兑换成功时提示框中的文字 */
	private static final String EXCHANGED = "成功兑换积分商品";

	private Dialog dialog;
	private Context context;

	public NoMuchProDialogListener(Dialog dialog, Context context) {
		this.dialog = dialog;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		// The instanceof check comes first, so the dialog text is inspected only on the exchange
		// page, and the Activity cast below cannot fail.
		if (context instanceof ConfirmExchangeActivity && says(EXCHANGED)) {
			// Finishing the confirmation page after starting the next one removes it from the back
			// stack, so Back does not return to it.
			context.startActivity(new Intent(context, ScoreCompleteActivity.class));
			((Activity) context).finish();
		}
	}

	/** 提示框中是否有这一行文字 */
	private boolean says(String text) {
		// The dialog's layout must contain this container; each of its direct children is checked
		// as one line of text.
		ViewGroup lines = (ViewGroup) dialog.findViewById(R.id.dialog_forget_password_text_linearLayout);
		for (int i = 0; i < lines.getChildCount(); i++) {
			View line = lines.getChildAt(i);
			// contentEquals compares the characters of any CharSequence, including styled text, so
			// the TextView text needs no toString.
			if (line instanceof TextView && text.contentEquals(((TextView) line).getText())) {
				return true;
			}
		}
		return false;
	}
}
