/*
 * Dialog telling a user on the registration screen that the member already exists and offering to
 * log in. It keeps the RegisteredActivity and creates the message TextView against it. The cancel
 * and confirm views get listeners that receive this dialog, and what confirm does is up to
 * RegisterDialogSureListener.
 */
package com.syvalin.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvalin.R;
import com.syvalin.activity.RegisteredActivity;
import com.syvalin.listener.RegisterDialogDismissOnClickListener;
import com.syvalin.listener.RegisterDialogSureListener;

public class RegisterVipDialog extends Dialog {
	private RegisteredActivity	context;
	private LinearLayout		linearLayout;
	private TextView			sureTextView;

	public RegisterVipDialog(RegisteredActivity context) {
		super(context, R.style.MyDialog);
		this.context = context;
		setContentView(R.layout.dialog_register_vip);
		this.linearLayout = (LinearLayout) findViewById(R.id.dialog_register_text_linearLayout);
		this.sureTextView = (TextView) findViewById(R.id.dialog_register_sure_textView);
		addLineText("该会员已存在，立即登录", 8);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Listeners are attached in onCreate, after the constructor has set the content view, so
		// findViewById finds both buttons.
		findViewById(R.id.dialog_register_cancel_textView).setOnClickListener(new RegisterDialogDismissOnClickListener(this));
		findViewById(R.id.dialog_register_sure_textView).setOnClickListener(new RegisterDialogSureListener(this));
	}

	/**
	 * Appends one centered line per call and returns this for chaining.
	 */
	public RegisterVipDialog addLineText(String text, int size) {
		TextView textView = new TextView(context);
		textView.setText(text);
		textView.setGravity(Gravity.CENTER);
		textView.setTextColor(Color.parseColor("#717171"));
		textView.setTextSize(Math.round((size * context.getResources().getDisplayMetrics().density)));
		linearLayout.addView(textView);
		return this;
	}
}
