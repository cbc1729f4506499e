/*
 * Starts a product search from the classify screen. It sends the edit text's content to
 * ProListActivity as the goods_name extra and saves the same text as a search record.
 */
package com.syvalin.listener;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

import com.syvalin.JingKeYunApp;
import com.syvalin.activity.ProListActivity;

public class ClassifyFragmentFind implements OnClickListener {
	private EditText searchEdit;

	public ClassifyFragmentFind(EditText searchEdit) {
		this.searchEdit = searchEdit;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(v.getContext(), ProListActivity.class);
		intent.putExtra("goods_name", searchEdit.getText().toString());
		// Empty text is searched and saved as it is; nothing checks it first.
		JingKeYunApp.getApp().saveSearchRecord(searchEdit.getText().toString());
		v.getContext().startActivity(intent);
	}
}
