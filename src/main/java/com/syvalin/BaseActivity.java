/*
 * Base activity that supplies a header whose title and right-button text are found by view id and
 * skipped when the layout lacks them. It also provides navigation by class, input checks for
 * passwords, emails, phone numbers and digits, and access to stored credentials. Saves go through
 * the application object, while reads go straight to DataStore under the same AppKey keys, so both
 * paths see the same values.
 */
package com.syvalin;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bm.base.DataStore;
import com.bm.base.ToastTools;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BaseActivity extends Activity
{

	public static final String TAG = "BaseActivity";

	/**
	 * 返回
	 */
	public void onBack(View v)
	{
		finish();
	}

	/**
	 * 设置中间标题
	 */
	public void setTitle(String title)
	{
		TextView txt = (TextView) findViewById(R.id.head_title);
		if (null != txt) {
			// A null title falls back to the activity's own label.
			txt.setText(title == null ? getTitle() : title);
		}
	}

	/**
	 * 设置中间标题
	 */
	@Override
	public void setTitle(int title)
	{
		TextView txt = (TextView) findViewById(R.id.head_title);
		if (null != txt) {
			// Resource id 0 means no string was given, so the activity label is shown instead.
			txt.setText(title == 0 ? getTitle() : getString(title));
		}
	}

	/**
	 * 设置右部按钮文字
	 */
	public void setRightText(String title)
	{
		TextView txt = (TextView) findViewById(R.id.head_right_text);
		if (null != txt) {
			txt.setText(title);
		}
	}

	/**
	 * 设置右部按钮文字
	 */
	public void setRightText(int title)
	{
		TextView txt = (TextView) findViewById(R.id.head_right_text);
		if (null != txt) {
			// As in setTitle(int), id 0 puts the activity label into the right-hand text.
			txt.setText(title == 0 ? getTitle() : getString(title));
		}
	}

	/**
	 * 跳转至下一界面
	 * 
	 * @param toClass 下一界面
	 */
	public void goToNextActivity(Class<?> toClass)
	{
		// A null class is ignored and nothing is started.
		if (toClass != null) {
			Intent intent = new Intent();
			intent.setClass(this, toClass);
			startActivity(intent);
		}
	}

	/**
	 * Checks only the length, not the characters, and shows a toast on failure. For example, a
	 * 5-character entry returns false and an 18-character entry returns true.
	 */
	public static boolean passwordIsLegal(EditText et)
	{
		boolean isLegal = false;
		int pwdLength = et.getText().toString().length();
		if (pwdLength < AppKey.PASSWORD_MIN_LENGTH) {
			ToastTools.show(et.getContext(), "密码小于8位");
		} else if (pwdLength > AppKey.PASSWORD_MAX_LENGTH) {
			ToastTools.show(et.getContext(), "密码大于16位");
		} else {
			isLegal = true;
		}
		return isLegal;
	}

	public boolean emailsLegal(Editable pwd)
	{
		boolean islegal = false;
		char[] chars = pwd.toString().toCharArray();
		int at = getIndexFromArrays(chars, '@');
		if (at == -1 || at == 0 || at == chars.length - 1) {
			return islegal;
		}
		int marl = pwd.toString().indexOf('.', at + 1);
		if (marl == -1 || marl == chars.length - 1) {
			return islegal;
		}
		if (at + 1 >= marl) {
			return islegal;
		}
		return !islegal;
	}

	/**
	 * Linear scan that returns the first position of the character, or -1 when it is absent or the
	 * array is empty.
	 */
	public int getIndexFromArrays(char[] chars, char index)
	{
		if (chars.length != 0) {
			for (int i = 0; i < chars.length; i++ ) {
				if (chars[i] == index) {
					return i;
				}
			}
		}
		return -1;
	}

	// 判断手机格式是否正确
	public static boolean isPhoneNumber(String str)
	{
		// Eleven digits in total: a leading 1, then 3, 4, 5, 7 or 8, then nine more digits.
		Pattern p = Pattern.compile("^[1][34578][0-9]{9}$");
		Matcher m = p.matcher(str);
		return m.matches();
	}

	// 判断密码只能为数字大小写字母组成
	public static boolean isPassword(String str)
	{
		// Accepts only ASCII letters and digits, from 6 to 16 characters.
		Pattern p = Pattern.compile("^[a-zA-Z0-9]{6,16}+$");
		Matcher m = p.matcher(str);
		return m.matches();
	}

	// 判断是否为数字
	public static boolean isNumber(String str)
	{
		// The * quantifier lets the empty string count as a number.
		return str.matches("[0-9]*");
	}


	public JingKeYunApp getApp()
	{
		// The cast throws ClassCastException unless the running Application is a JingKeYunApp.
		return ((JingKeYunApp) getApplication());
	}


	public void saveUserName(String userName)
	{
		getApp().saveUserName(userName);
	}

	public String getUserName()
	{
		return DataStore.getString(AppKey.SP_KEY_USERNAME);
	}

	public void savePassword(String psw)
	{
		getApp().savePassword(psw);
	}

	public String getPassword()
	{
		return DataStore.getString(AppKey.SP_KEY_PASSWORD);
	}


	public String getMemberID()
	{
		return DataStore.getString(AppKey.SP_KEY_USER_ID);
	}

}
