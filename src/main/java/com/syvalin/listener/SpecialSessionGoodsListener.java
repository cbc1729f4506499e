/*
 * A click only shows a "goods" toast for Toast.LENGTH_SHORT (duration 0); nothing else happens.
 */
package com.syvalin.listener;

import android.view.View;
import android.widget.Toast;

public class SpecialSessionGoodsListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		
		Toast.makeText(v.getContext(), "goods", 0).show();
		
	}

}
