/*
 * Opens ForgetPasswordActivity from the sign-in screen without finishing it, so going back from
 * the reset screen returns to sign-in.
 */
package com.syvalin.listener;

import android.content.Intent;
import android.view.View;

import com.syvalin.activity.ForgetPasswordActivity;
import com.syvalin.activity.SignInActivity;

/**
 * *************************************************
 * 登录 （忘记密码） 侦听器
 */
public class SignInForgetPasswordTextListener implements View.OnClickListener {
	
	public static final String TAG = "-------SignInForgetPasswordTextListener ------xyz ----";
	
	private SignInActivity signInActivity;
	
	public SignInForgetPasswordTextListener(SignInActivity signInActivity){
		this.signInActivity = signInActivity;
	}

	@Override
	public void onClick(View v) {
		// The intent is built and started from the stored sign-in activity, not from the clicked
		// view's context.
		Intent intent = new Intent(signInActivity,ForgetPasswordActivity.class);
		signInActivity.startActivity(intent);
	}

}
