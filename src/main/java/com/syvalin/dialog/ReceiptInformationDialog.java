/*
 * Shows a styled message dialog whose title and body are added as TextViews into two containers
 * from the dialog_receipt_information layout. The constructor sets the layout and fills both
 * containers at once, so the views exist before onCreate runs. onCreate only wires the confirm
 * view to a ForgetPasswordDialogSureListener that holds this dialog.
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

public class ReceiptInformationDialog extends Dialog {
	private Context context;
	private LinearLayout linearLayout;
	private LinearLayout titleLinearLayout;
	private TextView sureTextView;

	public ReceiptInformationDialog(Context context, String title,
			String content) {
		super(context, R.style.MyDialog);
		this.context = context;
		setContentView(R.layout.dialog_receipt_information);
		linearLayout = (LinearLayout) findViewById(R.id.dialog_receipt_information_text_linearLayout);
		titleLinearLayout = (LinearLayout) findViewById(R.id.dialog_receipt_information_title_linearLayout);
		sureTextView = (TextView) findViewById(R.id.dialog_receipt_information);
		// Each size is multiplied by screen density and rounded before setTextSize, which reads it
		// as sp. At density 2.0 the title gets 24 and the body gets 16.
		addTitle(title, 12);
		addLineText(content, 8);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		findViewById(R.id.dialog_receipt_information).setOnClickListener(
				new ForgetPasswordDialogSureListener(this));
	}

	/**
	 * Each call appends another TextView, so a second call stacks a new title instead of replacing
	 * the first; returns this for chaining.
	 */
	public ReceiptInformationDialog addTitle(String text, int size) {
		TextView textView = new TextView(context);
		textView.setText(text);
		textView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
		textView.setTextColor(Color.parseColor("#bababa"));
		textView.setTextSize(Math.round((size
				* context.getResources().getDisplayMetrics().density)));
		titleLinearLayout.addView(textView);
		return this;
	}

	public ReceiptInformationDialog addLineText(String text, int size) {
		TextView textView = new TextView(context);
		textView.setText(text);
		textView.setGravity(Gravity.CENTER);
		textView.setTextColor(Color.parseColor("#cbcbcb"));
		// Adds 1 pixel of extra space between lines, with a multiplier of 1.
		textView.setLineSpacing(1, 1);
		textView.setTextSize(Math.round((size
				* context.getResources().getDisplayMetrics().density)));
		linearLayout.addView(textView);
		return this;
	}

}
