/*
 * Applies a pick from the refund reason dialog: the chosen index selects a string from the problem
 * array into the reason TextView, then the dialog closes.
 */
package com.syvalin.listener;

import android.content.DialogInterface;
import android.widget.TextView;

public class ApplyRefundReasonChooseListener implements DialogInterface.OnClickListener {

	private TextView reason;
	private String[] problem;
	
	public static final String TAG = "-------ApplyRefundReasonChooseListener ------ljn ----";
	
	public ApplyRefundReasonChooseListener(TextView reason,String[] problem){
		this.reason = reason;
		this.problem = problem;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which indexes problem directly, so 1 selects the second reason; the array must match the
		// dialog's items.
		reason.setText(problem[which]);
		dialog.dismiss();
	}

}
