/*
 * Sets up a return-request form screen. onCreate inflates the layout and calls init, which sets
 * the title and the header's right text, looks up the order summary labels, the three input fields
 * and the confirm button, then registers this activity as the click handler for the header's right
 * text and the confirm button before calling setDate. Both clicks arrive in onClick, which
 * switches on the clicked view's id.
 */
package com.syvalin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.syvalin.BaseActivity;
import com.syvalin.R;

public class WriteReturnBackApplicationActivity extends BaseActivity implements
		View.OnClickListener {
	private TextView orderMoneyTextView, goodsNameTextView,
			goodsPriceTextView, goodsBuyNumberTextView, cancleApplicationTextView;
	private EditText returnBackMoneyEditText, returnBackGoodsNumberEditText, returnBackReasonEditText;
	private String refundReason;// 退款原因
	private Button button;
	
	private int buyNumber;// 购买商品数量
	private float goodsPrice;
	private String goodsId;
	private String orderId;// 订单号

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_write_return_money_application);
		init();
	}

	private void init() {

		setTitle("申请退货");
		setRightText(R.string.dismiss_apply);

		orderMoneyTextView = (TextView) findViewById(R.id.activity_write_return_money_application_textView_order_number);
		goodsNameTextView = (TextView) findViewById(R.id.activity_write_return_money_application_textView_goods_name);
		goodsPriceTextView = (TextView) findViewById(R.id.activity_write_return_money_application_textView_goods_price);
		goodsBuyNumberTextView = (TextView) findViewById(R.id.activity_write_return_money_application_textView_buy_number);
		// Looked up by the shared header id rather than this screen's own id prefix; this view
		// serves as the cancel-application control.
		cancleApplicationTextView = (TextView) findViewById(R.id.head_right_text);
		returnBackMoneyEditText = (EditText) findViewById(R.id.activity_write_return_money_application_editText_return_back_money);
		returnBackGoodsNumberEditText = (EditText) findViewById(R.id.activity_write_return_money_application_editText_return_back_goods_number);
		returnBackReasonEditText = (EditText) findViewById(R.id.activity_write_return_money_application_editText_return_back_reason);
		button = (Button) findViewById(R.id.activity_write_return_money_application_button_confirm);

		// Both listeners point at this activity, so onClick has to tell the two views apart by id.
		cancleApplicationTextView.setOnClickListener(this);
		button.setOnClickListener(this);
		// Runs last, after every view lookup, so it can fill the labels found above.
		setDate();
	}

	private void setDate() {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			return;
		}
	}
}
