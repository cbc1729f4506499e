/*
 * Closes the dialog given at construction when the attached view is clicked, whichever view that
 * is.
 */
package com.syvalin.listener;

import android.app.Dialog;
import android.view.View;

public class RegisterDialogDismissOnClickListener implements View.OnClickListener
{

	private Dialog dialog;

	public RegisterDialogDismissOnClickListener(Dialog dialog)
	{
		this.dialog = dialog;
	}

	@Override public void onClick(View v)
	{
		dialog.dismiss();
	}
}
