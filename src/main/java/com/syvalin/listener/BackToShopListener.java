/*
 * Click handler that only shows a short toast reading "return to points mall"; it does not
 * navigate anywhere.
 */
package com.syvalin.listener;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

public class BackToShopListener implements OnClickListener {
	@Override
	public void onClick(View v) {
		Toast.makeText(v.getContext(), "返回积分商城", Toast.LENGTH_SHORT).show();
	}
}
