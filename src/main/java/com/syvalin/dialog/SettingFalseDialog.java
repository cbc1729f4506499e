/*
 * Fixed message dialog built from the dialog_setting_false layout. Its single button is wired in
 * onCreate to a ForgetPasswordDialogSureListener that receives this dialog. The constructor sets
 * the content view first, so onCreate can look up the button.
 */
package com.syvalin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvalin.R;
import com.syvalin.listener.ForgetPasswordDialogSureListener;

public class SettingFalseDialog extends Dialog {
	public static final String TAG = "-abc -- CashierDeskDialog";

	private TextView topTextView;
	private LinearLayout linearLayout;
	private TextView sureTextView;
	private Context context;

	public SettingFalseDialog(Context context) {
		super(context, R.style.MyDialog);
		this.context = context;
		setContentView(R.layout.dialog_setting_false);
		topTextView = (TextView) findViewById(R.id.dialog_setting_false_content);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		findViewById(R.id.dialog_setting_false_button).setOnClickListener(
				new ForgetPasswordDialogSureListener(this));
	}
}
