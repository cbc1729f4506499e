/*
 * Dialog confirming that a phone verification code was sent, showing how many more requests the
 * caller says remain. The message is built and added in the constructor, and the dialog closes on
 * a touch outside it.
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

public class RegisterCodeDialog extends Dialog {
	private Context context;
	private LinearLayout linearLayout;
	private TextView codeTextView;

	public RegisterCodeDialog(Context context, int number) {
		super(context, R.style.MyDialog);
		this.context = context;
		setContentView(R.layout.dialog_register_code);
		this.linearLayout = (LinearLayout) findViewById(R.id.dialog_forget_register_code_text_linearLayout);
		// number is joined into the text unchanged, so a value of 3 reads as 3 remaining attempts;
		// size 8 becomes 8 times density after rounding.
		addLineText("手机验证码已成功发送,请注意查收，\n您还有" + number + "次获取机会", 8);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setCanceledOnTouchOutside(true);
	}

	public RegisterCodeDialog addLineText(String text, int size) {
		TextView textView = new TextView(context);
		textView.setText(text);
		textView.setGravity(Gravity.CENTER);
		textView.setTextColor(Color.parseColor("#717171"));
		textView.setTextSize(Math.round((size
				* context.getResources().getDisplayMetrics().density)));
		linearLayout.addView(textView);
		return this;
	}

}
