/*
 * Closes the dialog, opens the sign-in screen from the clicked view's context, then asks the app
 * to close the activities named SignInActivity and RegisteredActivity. The new screen is started
 * before those two calls are made.
 */
package com.syvalin.listener;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.syvalin.JingKeYunApp;
import com.syvalin.activity.SignInActivity;

public class RegisterDialogSureListener implements View.OnClickListener
{
	private Dialog dialog;

	public RegisterDialogSureListener(Dialog dialog)
	{
		this.dialog = dialog;
	}

	@Override public void onClick(View v)
	{
		dialog.dismiss();
		Intent intent = new Intent(v.getContext() , SignInActivity.class);
		v.getContext().startActivity(intent);

		JingKeYunApp.destoryActivity("SignInActivity");
		JingKeYunApp.destoryActivity("RegisteredActivity");
	}
}
