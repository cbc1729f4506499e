/*
 * Opens a single-choice dialog of three fixed refund reasons on click, preselecting the one the
 * reason TextView already shows. The pick is handed to ApplyRefundReasonChooseListener, which
 * writes it back into that TextView.
 */
package com.syvalin.listener;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

/**
 * 申请退款 退款原因弹出对话框
 */
public class ApplyRefundReasonListener implements View.OnClickListener {

	public static final String TAG = "-------ApplyRefundReasonListener ------ljn ----";
	private String[] problem = { "卖家缺货", "买错了", "不想要了" };

	private Integer number;

	private TextView reason;

	public ApplyRefundReasonListener(TextView reason) {
		this.reason = reason;
	}

	@Override
	public void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
		builder.setTitle("请选择:");

		// Any other text, an empty one included, preselects index 2, "不想要了".
		if (reason.getText().equals("卖家缺货")) {
			number = 0;
		} else if (reason.getText().equals("买错了")) {
			number = 1;
		} else {
			number = 2;
		}

		// The same problem array is passed to the choose listener, so the dialog row index maps
		// straight to its string.
		builder.setSingleChoiceItems(problem, number,new ApplyRefundReasonChooseListener(reason,problem));
		builder.setNegativeButton("取消", null);
		builder.create().show();
	}

}
