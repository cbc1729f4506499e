/*
 * Checks the username and password, then sends a login request. On response code 0 it stores the
 * credentials and the first returned member's type and id, marks the app as logged in and closes
 * the sign-in screen. Any other code shows the server's message.
 */
package com.syvalin.listener;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.activity.SignInActivity;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.UserLoginBean;
import com.syvalin.http.post.UserLoginPostBean;
import com.syvalin.util.FormJudgeUtils;

/**
 * *************************************************
 *  登录 （立即登录） 侦听器
 */
public class SignInButtonListener implements View.OnClickListener {
	
	public static final String TAG = "-------SignInButtonListener ------xyz ----";
	
	private EditText userName;
	private EditText password;
	private SignInActivity signInActivity;
	
	public SignInButtonListener(EditText userName,EditText password,SignInActivity signInActivity){
		this.userName = userName;
		this.password = password;
		this.signInActivity = signInActivity;
	}

	@Override
	public void onClick(View v) {
		// This runs before the empty-username check and shows no toast here, so a password the
		// helper rejects stops the click even when the username is empty.
		if(!FormJudgeUtils.passwordIsLegal(password))return;
		if(userName.getText().toString().length() == 0){
			Toast.makeText(signInActivity , "用户名不能为空", Toast.LENGTH_SHORT).show();
			return;
		}
		if(!FormJudgeUtils.isPassword(password.getText().toString())){
			Toast.makeText(signInActivity , "请输入密码", Toast.LENGTH_SHORT).show();
			return;
		}
		HttpService.userLogin(signInActivity, new ShowData<UserLoginBean>(){

			@Override
			public void showData(UserLoginBean info) {
				if(info.getData().getCode() == 0){
					signInActivity.saveUserName(userName.getText().toString());
					signInActivity.savePassword(password.getText().toString());
					// A code-0 response must carry at least one info entry; only the first entry's
					// member type and id are saved.
					signInActivity.getApp().saveUserType(info.getData().getInfo().get(0).getMember_type());
					signInActivity.getApp().saveMemberID(info.getData().getInfo().get(0).getMember_id());
					//将登录状态改为已登录
					signInActivity.getApp().setLoginStatus(true);
					Toast.makeText(signInActivity , "登录成功", Toast.LENGTH_SHORT).show();
					signInActivity.finish();
				}else{
					// The message text comes straight from the server response; duration 0 is
					// Toast.LENGTH_SHORT.
					Toast.makeText(signInActivity, info.getData().getMsg(), 0).show();
				}
			}
			
		},new UserLoginPostBean(userName.getText().toString(), password.getText().toString()));
	}

}
