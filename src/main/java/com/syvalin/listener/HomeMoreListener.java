/*
 * Sends a tap on a home-screen "more" control to one of four list screens, chosen by the index
 * given at construction. Each instance holds one index, so each section can have its own listener,
 * and onClick fills one Intent for that index and starts it.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.syvalin.activity.CaseListActivity;
import com.syvalin.activity.DealerStoreActivity;
import com.syvalin.activity.InformationListActivity;
import com.syvalin.activity.ProListActivity;

public class HomeMoreListener implements View.OnClickListener {
	private Activity activity;
	/**
	 * Set once in the constructor. Values 0 to 3 each open a screen; any other value makes a click
	 * do nothing.
	 */
	private int post;

	public HomeMoreListener(Activity activity, int post) {
		this.activity = activity;
		this.post = post;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		switch (post) {
		case 0:
			intent.setClass(activity, ProListActivity.class);
			activity.startActivity(intent);
			break;
		case 1:
			intent.setClass(activity, CaseListActivity.class);
			// The case list is opened with an empty address id; the extra is not left out.
			intent.putExtra("case_address_id", "");
			activity.startActivity(intent);
			break;
		case 2:
			intent.setClass(activity, DealerStoreActivity.class);
			activity.startActivity(intent);
			break;
		case 3:
			Toast.makeText(activity, "最新咨询", Toast.LENGTH_SHORT).show();
			// Extras for the list screen: page 1, count 5, an empty sort value and type 1. The
			// toast is shown before the screen starts.
			intent.putExtra("page", 1);
			intent.putExtra("count", 5);
			intent.putExtra("sort", "");
			intent.putExtra("type", 1);
			intent.setClass(activity, InformationListActivity.class);
			activity.startActivity(intent);
			break;
		}
	}

}
