/*
 * Form checks, most of which forward to the static validators on BaseActivity; the rest test for
 * non-blank text and read an input field's text.
 */
package com.syvalin.util;

import android.widget.EditText;

import com.syvalin.BaseActivity;

/**
 * 表单内容判断
 */
public class FormJudgeUtils
{

	/**
	 * 判断手机格式是否正确
	 */
	public static boolean isPhoneNumber(String str)
	{
		return BaseActivity.isPhoneNumber(str);
	}

	/**
	 * 判断密码只能为数字大小写字母组成
	 */
	public static boolean isPassword(String str)
	{
		return BaseActivity.isPassword(str);
	}

	/**
	 * 判断密码长度是否合法，不合法时提示
	 */
	public static boolean passwordIsLegal(EditText et)
	{
		return BaseActivity.passwordIsLegal(et);
	}

	/**
	 * 判断内容不全是空格
	 */
	public static boolean isTextNotAllSpace(String str)
	{
		// trim drops leading and trailing characters up to U+0020, so "   " and the empty string
		// both give false.
		return str.trim().length() > 0;
	}

	/**
	 * 取输入框的内容
	 */
	public static String setEditToString(EditText et)
	{
		return et.getText().toString();
	}
}
