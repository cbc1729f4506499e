/*
 * Opens the group-buy screen, starting it with the tapped view's context, so no activity reference
 * is kept.
 */
package com.syvalin.listener;

import android.content.Intent;
import android.view.View;

import com.syvalin.activity.GroupBuyActivity;

public class MoreGroupListener implements View.OnClickListener {

	@Override
	public void onClick(View arg0) {
		Intent intent =new Intent(arg0.getContext(),GroupBuyActivity.class);
		arg0.getContext().startActivity(intent);
	}

}
