/*
 * Moves from sign-in to registration. It first hands the sign-in activity to
 * JingKeYunApp.addDestoryActivity under the key "SignInActivity", then starts RegisteredActivity;
 * the sign-in activity is not finished here.
 */
package com.syvalin.listener;

import android.content.Intent;
import android.view.View;

import com.syvalin.JingKeYunApp;
import com.syvalin.activity.RegisteredActivity;
import com.syvalin.activity.SignInActivity;

/**
 * *************************************************
 *  登录 （注册按钮） 侦听器
 */
public class SignInRegisterButtonListener implements View.OnClickListener {
	
	public static final String TAG = "-------SignInRegisterButtonListener ------xyz ----";
	
	private SignInActivity signInActivity;
	
	public SignInRegisterButtonListener(SignInActivity signInActivity){
		this.signInActivity = signInActivity;
	}

	@Override
	public void onClick(View v) {
		JingKeYunApp.addDestoryActivity(signInActivity, "SignInActivity");
		Intent intent = new Intent(signInActivity,RegisteredActivity.class);
		signInActivity.startActivity(intent);
	}


}
