/*
 * Click handler that only shows a short "view order" toast using the clicked view's context.
 */
package com.syvalin.listener;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

public class CheckGoodsOrderListener implements OnClickListener {

	@Override
	public void onClick(View v) {
		Toast.makeText(v.getContext(), "查看订单", Toast.LENGTH_SHORT).show();
	}
}
