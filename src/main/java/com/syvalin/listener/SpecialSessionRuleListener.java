/*
 * A click only shows a "rule" toast for Toast.LENGTH_SHORT (duration 0); nothing else happens.
 */
package com.syvalin.listener;

import android.view.View;
import android.widget.Toast;

public class SpecialSessionRuleListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		
		Toast.makeText(v.getContext(), "rule", 0).show();
		
	}

}
