/*
 * Message dialog on the dialog_forget_password layout whose text lines are appended into a
 * LinearLayout, with the confirm view wired in onCreate to a ForgetPasswordDialogSureListener. The
 * constructor adds one line at size 8, and callers can append more through addLineText.
 */
package com.syvalin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvalin.R;
import com.syvalin.listener.ForgetPasswordDialogSureListener;

public class ForgetPasswordDialog extends Dialog {
	private LinearLayout linearLayout;
	private Context context;
	private TextView sureTextView;

	public ForgetPasswordDialog(Context context) {
		super(context, R.style.MyDialog);
		this.context = context;
		setContentView(R.layout.dialog_forget_password);

		linearLayout = (LinearLayout) findViewById(R.id.dialog_forget_password_text_linearLayout);
		sureTextView = (TextView) findViewById(R.id.dialog_forget_password_sure_textView);
		addLineText("手机号码格式错误", 8);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		findViewById(R.id.dialog_forget_password_sure_textView)
				.setOnClickListener(
						new ForgetPasswordDialogSureListener(
								ForgetPasswordDialog.this));
	}

	/**
	 * Appends a centred grey TextView below any earlier lines and returns the dialog so calls can
	 * be chained.
	 */
	public ForgetPasswordDialog addLineText(String text, int textSize) {
		TextView textView = new TextView(context);
		textView.setText(text);
		textView.setGravity(Gravity.CENTER);
		textView.setTextColor(Color.parseColor("#717171"));
		// The size is scaled by screen density and rounded, e.g. 8 at density 2.0 gives 16, which
		// setTextSize then treats as sp.
		textView.setTextSize(Math.round(context.getResources()
				.getDisplayMetrics().density
				* textSize));
		linearLayout.addView(textView);
		return ForgetPasswordDialog.this;
	}

}
