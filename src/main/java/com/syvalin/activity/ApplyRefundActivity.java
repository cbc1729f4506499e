/*
 * Refund request screen. findId looks up the views, init sets the title and the header label,
 * setData fills an ApplyRefundData with an order number and amount and shows them, and setListener
 * attaches the cancel, reason and submit handlers. setData must run before setListener, because
 * the submit listener is built from mData's order number and money at that moment.
 */
package com.syvalin.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.syvalin.BaseActivity;
import com.syvalin.R;
import com.syvalin.data.ApplyRefundData;
import com.syvalin.listener.ApplyRefundCancelListener;
import com.syvalin.listener.ApplyRefundReasonListener;
import com.syvalin.listener.ApplyRefundSubmitListener;

/**
 * 申请退款
 * 
 */
public class ApplyRefundActivity extends BaseActivity {
	public static final String TAG = "-------ApplyRefundActivity ------dev ----";

	private ApplyRefundData mData;

	private TextView headTextView;

	private TextView orderTextView;

	private TextView reasonTextView;

	private TextView refundTextView;

	private Button submitButton;

	private EditText contentEditText;

	/**
	 * Passed unchanged to the submit listener together with the order number and amount.
	 */
	private String goods_id = "283";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_apply_refund);
		findId();
		init();
		setData();
		setListener();
	}

	private void setData() {
		mData = new ApplyRefundData();
		mData.setOrderNumber("357");
		mData.setMoney("22.00");

		orderTextView
				.setText(getResources().getString(R.string.order_number)
						+ mData.getOrderNumber());
		refundTextView.setText(getResources().getString(
				R.string.maximum_refund_amount)
				+ mData.getMoney());
		// mData's content is not assigned in this class, so the field shows ApplyRefundData's
		// initial value.
		contentEditText.setText(mData.getContent());
	}

	private void setListener() {
		headTextView.setOnClickListener(new ApplyRefundCancelListener(this));
		// The same reasonTextView is also passed to the submit listener below.
		reasonTextView
				.setOnClickListener(new ApplyRefundReasonListener(reasonTextView));
		submitButton.setOnClickListener(new ApplyRefundSubmitListener(this,
				mData.getOrderNumber(), goods_id, mData.getMoney(), 1,
				reasonTextView));
	}

	private void findId() {
		headTextView = (TextView) findViewById(R.id.head_right_text);
		orderTextView = (TextView) findViewById(R.id.activity_apply_refund_order_number);
		reasonTextView = (TextView) findViewById(R.id.activity_apply_refund_text_view);
		refundTextView = (TextView) findViewById(R.id.activity_apply_refund_money);
		submitButton = (Button) findViewById(R.id.activity_apply_refund_button);
		contentEditText = (EditText) findViewById(R.id.activity_apply_refund_problem);
	}

	private void init() {
		setTitle(R.string.apply_refund);
		// The header's right text acts as the cancel control; its click is handled by
		// ApplyRefundCancelListener.
		headTextView.setText(R.string.cancel_application);
	}
}
