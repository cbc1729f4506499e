/*
 * Forwards a sort button click to the activity's changeColor with the TextView given at
 * construction, not the clicked view, so one listener always highlights the same label.
 */
package com.syvalin.listener;

import android.view.View;
import android.widget.TextView;

import com.syvalin.activity.ProListActivity;

public class ProListSortListener implements View.OnClickListener
{
	private ProListActivity proListActivity;

	private TextView textView;

	// 构造函数
	public ProListSortListener(ProListActivity proListActivity , TextView textView)
	{
		this.proListActivity = proListActivity;
		this.textView = textView;
	}

	// 排序按钮点击事件
	@Override public void onClick(View v)
	{
		proListActivity.changeColor(textView);
	}
}
