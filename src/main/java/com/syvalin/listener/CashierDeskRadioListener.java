/*
 * Recolours the three payment-method buttons whenever the radio choice changes. The newly checked
 * button gets the highlight #5bcb32, and the other two are set to white. The three cases differ
 * only in which two ids are reset. Any other id, such as -1 when the group is cleared, leaves the
 * colours unchanged.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.graphics.Color;
import android.widget.RadioGroup;

import com.syvalin.R;

public class CashierDeskRadioListener implements
		RadioGroup.OnCheckedChangeListener {
	public static final String TAG = "-dev -- CashierDeskRadioListener";
	private Activity activity;

	public CashierDeskRadioListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// checkedId is the id of the radio button that just became checked.
		switch (checkedId) {
		case R.id.activity_cashier_yinliang_pay_choose_text:
			// This uses the group's current checked id, which during this callback matches the
			// case just entered.
			group.findViewById(group.getCheckedRadioButtonId())
					.setBackgroundColor(Color.parseColor("#5bcb32"));
			group.findViewById(R.id.activity_cashier_caifutong_pay_choose_text)
					.setBackgroundColor(Color.parseColor("#ffffff"));
			group.findViewById(R.id.activity_cashier_alipay_choose_text)
					.setBackgroundColor(Color.parseColor("#ffffff"));
			break;
		case R.id.activity_cashier_alipay_choose_text:
			group.findViewById(group.getCheckedRadioButtonId())
					.setBackgroundColor(Color.parseColor("#5bcb32"));
			group.findViewById(R.id.activity_cashier_caifutong_pay_choose_text)
					.setBackgroundColor(Color.parseColor("#ffffff"));
			group.findViewById(R.id.activity_cashier_yinliang_pay_choose_text)
					.setBackgroundColor(Color.parseColor("#ffffff"));
			break;
		case R.id.activity_cashier_caifutong_pay_choose_text:
			group.findViewById(group.getCheckedRadioButtonId())
					.setBackgroundColor(Color.parseColor("#5bcb32"));
			group.findViewById(R.id.activity_cashier_yinliang_pay_choose_text)
					.setBackgroundColor(Color.parseColor("#ffffff"));
			group.findViewById(R.id.activity_cashier_alipay_choose_text)
					.setBackgroundColor(Color.parseColor("#ffffff"));
			break;
		default:
			break;
		}
	}

}
