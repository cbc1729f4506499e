/*
 * Starts payment at the cashier desk using the method chosen in a radio group. Each of the three
 * known choices first requires both the name and price fields to be non-empty; otherwise it shows
 * a toast asking the user to complete the information. Any other checked id, including -1 when
 * nothing is checked, does nothing. The activity must be a CashierDeskActivity, because every
 * branch casts to it.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.syvalin.R;
import com.syvalin.activity.CashierDeskActivity;
import com.syvalin.alipay.PayAlipay;

public class CashierDeskPayButtonListener implements OnClickListener {
	public static final String TAG = "-dev -- CashierDeskPayButtonListener";
	private RadioGroup radioGroup;
	private Activity activity;
	private TextView nameEdit, priceEdit;
	private String orderId;

	public CashierDeskPayButtonListener(Activity activity,
			RadioGroup radioGroup, TextView nameEdit, TextView priceEdit,
			String orderId) {
		this.radioGroup = radioGroup;
		this.activity = activity;
		this.nameEdit = nameEdit;
		this.priceEdit = priceEdit;
		this.orderId = orderId;
	}

	@Override
	public void onClick(View v) {
		switch (radioGroup.getCheckedRadioButtonId()) {
		case R.id.activity_cashier_yinliang_pay_choose_text:
			if (!nameEdit.getText().toString().isEmpty()
					&& !priceEdit.getText().toString().isEmpty()) {
				((CashierDeskActivity) activity).http();
			} else {
				Toast.makeText(activity, "请完善信息", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.activity_cashier_alipay_choose_text:
			if (!nameEdit.getText().toString().isEmpty()
					&& !priceEdit.getText().toString().isEmpty()) {
				// The Alipay path takes the handler from the activity and passes the price text
				// verbatim as the amount, along with the stored order id.
				PayAlipay payAlipay = new PayAlipay(activity,
						((CashierDeskActivity) activity).alipayHandler);
				payAlipay.pay(null, "晶科云商品", "正式商品", priceEdit.getText()
						.toString(), orderId);
			} else {
				Toast.makeText(activity, "请完善信息", Toast.LENGTH_SHORT).show();
			}
			break;
		// This path delegates to the activity's tencentPayhttp() instead of http().
		case R.id.activity_cashier_caifutong_pay_choose_text:
			if (!nameEdit.getText().toString().isEmpty()
					&& !priceEdit.getText().toString().isEmpty()) {
				((CashierDeskActivity) activity).tencentPayhttp();
			} else {
				Toast.makeText(activity, "请完善信息", Toast.LENGTH_SHORT).show();
			}
			break;
		default:
			break;
		}
	}
}
