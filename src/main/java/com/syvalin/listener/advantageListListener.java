/*
 * A click only shows a short "详情" toast; no detail screen is opened.
 */
package com.syvalin.listener;

import android.view.View;
import android.widget.Toast;

public class advantageListListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		Toast.makeText(v.getContext(), "详情", Toast.LENGTH_SHORT).show();
	}

}
