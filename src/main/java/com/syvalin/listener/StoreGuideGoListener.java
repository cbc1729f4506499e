/*
 * A click only shows a short "go" toast; the explicit no-arg constructor adds nothing beyond the
 * default one.
 */
package com.syvalin.listener;

import android.view.View;
import android.widget.Toast;

public class StoreGuideGoListener implements View.OnClickListener{

	public StoreGuideGoListener() {
		super();
	}

	@Override
	public void onClick(View v) {
		Toast.makeText(v.getContext(), "go", Toast.LENGTH_SHORT).show();
		
		
		
	} 

}
