/*
 * Base fragment activity whose onBack click handler just finishes the screen.
 */
package com.syvalin;

import android.support.v4.app.FragmentActivity;
import android.view.View;

public class BaseFragmentActivity extends FragmentActivity
{

	/**
	 * 返回
	 */
	public void onBack(View v)
	{
		finish();
	}
}
