/*
 * Shows a long-duration toast for a message; the private constructor blocks instantiation.
 */
package com.bm.base;

import android.content.Context;
import android.widget.Toast;

public class ToastTools
{

	public static final String TAG = "ToastTools";

	private ToastTools()
	{
	}

	public static void show(Context context, String msg)
	{
		Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
	}

}
