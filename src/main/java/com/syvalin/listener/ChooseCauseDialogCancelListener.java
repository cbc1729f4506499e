/*
 * Closes the dialog given at construction when clicked; it keeps no other state.
 */
package com.syvalin.listener;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

public class ChooseCauseDialogCancelListener implements OnClickListener {
	private Dialog dialog;
	public ChooseCauseDialogCancelListener(Dialog dialog){
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
