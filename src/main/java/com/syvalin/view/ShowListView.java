/*
 * Measures the list with a nearly unbounded AT_MOST height in place of the parent's, so it takes
 * the full height of all its items.
 */
package com.syvalin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 显示全部内容高度的ListView，用于ScrollView中
 */
public class ShowListView extends ListView
{

	public ShowListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// The shift by 2 keeps the size clear of the two top bits that MeasureSpec uses for the
		// mode.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
