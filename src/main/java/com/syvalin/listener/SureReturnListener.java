/*
 * A click only shows a short "申请退货" toast; no return request is sent.
 */
package com.syvalin.listener;

import android.view.View;
import android.widget.Toast;

public class SureReturnListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		Toast.makeText( v.getContext() , "申请退货", Toast.LENGTH_SHORT).show();
	}

}
