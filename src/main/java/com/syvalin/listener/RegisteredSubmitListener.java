/*
 * Validates the registration form and sends the registration request. The phone number, password,
 * SMS code and agreement box are checked in that order, and the first failure stops with its own
 * message. The trimmed registration code decides which of the two request beans is sent. One
 * callback handles either reply: code 0 saves the credentials and closes the page, and any code
 * other than 0 or 2 shows the server's message.
 */
package com.syvalin.listener;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.R;
import com.syvalin.activity.RegisteredActivity;
import com.syvalin.dialog.RegisterVipDialog;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.UserRegistBean;
import com.syvalin.http.post.UserRegistPostBean;
import com.syvalin.http.post.UserRegistPostsBean;
import com.syvalin.util.FormJudgeUtils;

/**
 * 注册提交：填写了注册码时带注册码注册。成功后保存用户名、密码并回到登录页；
 * 会员已存在（code 2）时弹出 RegisterVipDialog
 */
public class RegisteredSubmitListener implements View.OnClickListener {

	/** 服务器返回“会员已存在” */
	private static final int CODE_MEMBER_EXISTS = 2;

	private RegisteredActivity activity;
	private EditText editUserName;
	private EditText editPassword;
	private EditText editVerificationCode;
	private EditText editRegistrationCode;
	private CheckBox agreeCheckBox;

	public RegisteredSubmitListener(RegisteredActivity activity, EditText editUserName,
			EditText editPassword, EditText editVerificationCode,
			EditText editRegistrationCode, CheckBox agreeCheckBox) {
		this.activity = activity;
		this.editUserName = editUserName;
		this.editPassword = editPassword;
		this.editVerificationCode = editVerificationCode;
		this.editRegistrationCode = editRegistrationCode;
		this.agreeCheckBox = agreeCheckBox;
	}

	@Override
	public void onClick(View v) {
		final String userName = editUserName.getText().toString();
		final String password = editPassword.getText().toString();
		String vcode = editVerificationCode.getText().toString();
		// Only the registration code is trimmed, so a whitespace-only entry counts as no code; the
		// other fields are sent exactly as typed.
		String regcode = editRegistrationCode.getText().toString().trim();

		if (!FormJudgeUtils.isPhoneNumber(userName)) {
			Toast.makeText(activity, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
			return;
		}
		// This check takes the EditText itself and returns silently here, so any message for it
		// must come from passwordIsLegal.
		if (!FormJudgeUtils.passwordIsLegal(editPassword)) {
			return;
		}
		if (!FormJudgeUtils.isPassword(password)) {
			Toast.makeText(activity, "密码只能由数字和字母组成", Toast.LENGTH_SHORT).show();
			return;
		}
		// Only emptiness is checked locally; whether the code is correct is left to the server.
		if (vcode.length() == 0) {
			Toast.makeText(activity, R.string.empty_code, Toast.LENGTH_SHORT).show();
			return;
		}
		if (!agreeCheckBox.isChecked()) {
			Toast.makeText(activity, "请先同意注册协议", Toast.LENGTH_SHORT).show();
			return;
		}

		// The callback is built once and shared by both request kinds below, so both replies are
		// handled the same way.
		ShowData<UserRegistBean> showData = new ShowData<UserRegistBean>() {
			@Override
			public void showData(UserRegistBean userRegistBean) {
				if (userRegistBean.getData().getCode() == 0) {
					// The credentials are saved before finish() so they are stored before this
					// page closes and the login page is shown.
					activity.saveUserName(userName);
					activity.savePassword(password);
					Toast.makeText(activity, "注册成功", Toast.LENGTH_SHORT).show();
					activity.finish();
				} else if (userRegistBean.getData().getCode() == CODE_MEMBER_EXISTS) {
					new RegisterVipDialog(activity).show();
				} else {
					Toast.makeText(activity, userRegistBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
				}
			}
		};
		// After trimming, "" selects the three-field request; any other text, e.g. " 8A1 " sent as
		// "8A1", selects the bean with the registration code.
		if (regcode.length() == 0) {
			HttpService.userRegist(activity, showData, new UserRegistPostsBean(userName, password, vcode));
		} else {
			HttpService.userRegist(activity, showData, new UserRegistPostBean(userName, password, vcode, regcode));
		}
	}
}
