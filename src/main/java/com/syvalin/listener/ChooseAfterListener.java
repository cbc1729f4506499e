/*
 * Opens an ApplyCauseDialog on the given activity on each click, handing it the stored text view
 * before showing it.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.syvalin.dialog.ApplyCauseDialog;

public class ChooseAfterListener implements OnClickListener {
	private Activity activity;
	private TextView afterCauseTextView;
	public ChooseAfterListener(Activity activity,TextView afterCauseTextView){
		this.activity = activity;
		this.afterCauseTextView = afterCauseTextView;
	}
	@Override
	public void onClick(View v) {
		// A new dialog is built on every click, so no dialog state carries over between clicks.
		ApplyCauseDialog applyCauseDialog = new ApplyCauseDialog(activity);
		applyCauseDialog.setTextView(afterCauseTextView);
		applyCauseDialog.show();
	}

}
