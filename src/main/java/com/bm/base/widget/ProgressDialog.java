/*
 * Builds, in code and with no layout resource, an untitled dialog holding a row of a spinner and a
 * text label; touching outside the dialog does not close it.
 */
package com.bm.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The dialog shown while a request runs: a spinner and "加载中...".
 */
public class ProgressDialog extends Dialog
{

	public ProgressDialog(Context context)
	{
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout layout = new LinearLayout(context);
		layout.setGravity(Gravity.CENTER_VERTICAL);
		// Padding is 16 dp converted to pixels: at a density of 2.0 that is 32 px, used around the
		// row and as the gap before the label.
		int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
		layout.setPadding(padding, padding, padding, padding);
		layout.addView(new ProgressBar(context));
		TextView text = new TextView(context);
		text.setText("加载中...");
		text.setPadding(padding, 0, 0, 0);
		layout.addView(text);
		setContentView(layout);
		setCanceledOnTouchOutside(false);
	}
}
