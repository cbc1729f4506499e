/*
 * Opens ExampleDetailActivity for one case when clicked, passing the stored article id as an
 * extra.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.syvalin.activity.ExampleDetailActivity;

public class CasesFragmentListener implements OnClickListener {
	public static final String TAG = "-dev -- CasesFraghmentListener";
	private Activity activity;
	private String article_id;

	public CasesFragmentListener(Activity activity, String article_id) {
		this.activity = activity;
		this.article_id = article_id;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, ExampleDetailActivity.class);
		// The detail screen must read this same key; a null id is passed through as null.
		intent.putExtra("case_address_id", article_id);
		activity.startActivity(intent);
	}
}
