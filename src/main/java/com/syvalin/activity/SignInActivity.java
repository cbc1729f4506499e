/*
 * Shows the sign-in form and attaches separate listener classes that handle sign-in, registration,
 * the forgotten-password link and the password field's focus. The username and password saved in
 * DataStore from an earlier login are put back into the fields.
 */
package com.syvalin.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.base.DataStore;
import com.syvalin.BaseActivity;
import com.syvalin.R;
import com.syvalin.listener.SignInButtonListener;
import com.syvalin.listener.SignInForgetPasswordTextListener;
import com.syvalin.listener.SignInPictureListener;
import com.syvalin.listener.SignInRegisterButtonListener;

/**
 *
 * @说明 an activity for sign in
 *
 */
public class SignInActivity extends BaseActivity{
	/**
	 * for test
	 */
	public static final String TAG = "-------SignInActivity ------dev ----";
	/**
	 * user name edit/password edit
	 */
	private EditText userNameEdit,passwordEdit;
	/**
	 * sign in button/register button/forget password text
	 */
	private Button signIn,register;
	private TextView forgerPassword;
	/**
	 * image
	 */
	private ImageView hand,photo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// findId must run before setListener and initData, because both use the view fields it
		// assigns.
		setContentView(R.layout.activity_sign_in);
		setTitle(R.string.sign_in);
		findId();
		setListener();
		initData();
	}

	/**
	 * 方法描述：设置登录、注册、忘记密码及密码框焦点监听
	 */
	private void setListener() {
		// The listener gets the two fields rather than their text, so it reads what is typed at
		// the moment of the click.
		signIn.setOnClickListener(new SignInButtonListener(userNameEdit,passwordEdit,this));
		register.setOnClickListener(new SignInRegisterButtonListener(this));
		forgerPassword.setOnClickListener(new SignInForgetPasswordTextListener(this));
		// Focus changes on the password field are passed to a listener that holds the hand and
		// photo images.
		passwordEdit.setOnFocusChangeListener(new SignInPictureListener(hand,photo,this));
	}

	/**
	 * find id
	 */
	private void findId() {
		userNameEdit = (EditText) findViewById(R.id.activity_sign_in_user_name_edit);
		passwordEdit = (EditText) findViewById(R.id.activity_sign_in_user_password_edit);
		signIn = (Button) findViewById(R.id.activity_sign_in_button);
		register = (Button) findViewById(R.id.activity_registered_button);
		forgerPassword = (TextView) findViewById(R.id.activity_sign_in_forget_password_text);
		hand = (ImageView) findViewById(R.id.activity_sign_in_hand);
		photo = (ImageView) findViewById(R.id.activity_sign_in_photo);
	}
	/**
	 * 初始化用户上一次登录数据
	 */
	private void initData() {
		// TextUtils.isEmpty treats null and "" alike, so a missing saved value leaves the field as
		// the layout set it.
		String phone=DataStore.getString("username");
		if (!TextUtils.isEmpty(phone)){
			userNameEdit.setText(phone);
		}
		String password=DataStore.getString("password");
		if (!TextUtils.isEmpty(password)){
			passwordEdit.setText(password);
		}
	}
}
