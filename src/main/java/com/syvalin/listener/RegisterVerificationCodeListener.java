/*
 * Requests an SMS code for the phone typed into editPhone, with type chosen by the caller. It
 * validates the number locally, sends the request and handles the reply in a callback. On success
 * it shows a dialog with the count from the server and locks the button for a 60 second countdown;
 * on failure it shows the server's message and leaves the button usable.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.dialog.RegisterCodeDialog;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.UserGetVcodeBean;
import com.syvalin.http.post.UserGetVcodePostBean;
import com.syvalin.util.FormJudgeUtils;

/**
 * 获取短信验证码。type：1 注册，2 找回密码。发送成功后提示还能获取几次，按钮倒计时 60 秒才能再次获取
 */
public class RegisterVerificationCodeListener implements View.OnClickListener {

	private static final long WAIT_MILLIS = 60 * 1000L;

	private Button button;
	private EditText editPhone;
	private Activity activity;
	private int type;

	public RegisterVerificationCodeListener(Button button, EditText editPhone, Activity activity, int type) {
		this.button = button;
		this.editPhone = editPhone;
		this.activity = activity;
		this.type = type;
	}

	@Override
	public void onClick(View v) {
		// An invalid number returns before any request, so no countdown starts and nothing is
		// sent.
		if (!FormJudgeUtils.isPhoneNumber(editPhone.getText().toString())) {
			Toast.makeText(activity, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
			return;
		}
		HttpService.userGetVcode(activity, new ShowData<UserGetVcodeBean>() {
			@Override
			public void showData(UserGetVcodeBean userGetVcodeBean) {
				// Code 0 means the code was sent. The button is locked only in this branch, so
				// after a failed request the user can retry at once.
				if (userGetVcodeBean.getData().getCode() == 0) {
					new RegisterCodeDialog(activity, userGetVcodeBean.getData().getInfo().getCount()).show();
					countDown();
				} else {
					Toast.makeText(activity, userGetVcodeBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
				}
			}
		}, new UserGetVcodePostBean(editPhone.getText().toString(), type));
	}

	private void countDown() {
		// The original label is saved here so onFinish can put it back exactly.
		final CharSequence text = button.getText();
		// Disabling the button for the whole wait stops repeat clicks from sending more requests.
		button.setEnabled(false);
		new CountDownTimer(WAIT_MILLIS, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				// Integer division of the remaining milliseconds gives whole seconds; for example
				// 45300 / 1000 = 45.
				button.setText((millisUntilFinished / 1000) + "秒后重新获取");
			}

			@Override
			public void onFinish() {
				button.setText(text);
				button.setEnabled(true);
			}
		}.start();
	}
}
