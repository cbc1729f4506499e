/*
 * Shows at once an alert dialog with a positive button carrying the first text and listener and a
 * negative button carrying the second; no title or message is set.
 */
package com.syvalin.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * 两个按钮的选择对话框
 */
public class DialogUtils
{

	public static void DialogUtils(Activity activity, String firstText,
			DialogInterface.OnClickListener firstListener, String secondText,
			DialogInterface.OnClickListener secondListener)
	{
		new AlertDialog.Builder(activity)
				.setPositiveButton(firstText, firstListener)
				.setNegativeButton(secondText, secondListener)
				.create()
				.show();
	}
}
