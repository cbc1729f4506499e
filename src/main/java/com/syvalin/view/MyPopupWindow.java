/*
 * A drop-down list in a popup window. Items come from a string list held by an ArrayAdapter, and
 * changeData replaces them. Tapping an item closes the popup and reports the tapped position to
 * the registered listener.
 */
package com.syvalin.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉选择列表，选中一项后关闭并回调其位置
 */
public class MyPopupWindow extends PopupWindow
{

	public interface OnPopupWindowClickListener
	{
		void onPopupWindowItemClick(int position);
	}

	/**
	 * The adapter is built on this list, so the list must be edited in place rather than replaced.
	 */
	private final List<String> data = new ArrayList<String>();

	private final ArrayAdapter<String> adapter;

	private OnPopupWindowClickListener onPopupWindowClickListener;

	public MyPopupWindow(Context context)
	{
		super(context);
		ListView listView = new ListView(context);
		adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, data);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// Dismissed before the callback, so the callback sees the popup already closed.
				dismiss();
				if (onPopupWindowClickListener != null) {
					onPopupWindowClickListener.onPopupWindowItemClick(position);
				}
			}
		});
		setContentView(listView);
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// Focusable and outside-touchable together let a touch outside, or the back key, dismiss
		// the popup. The background drawable is also needed for outside touches to close it on
		// older platform versions.
		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(Color.WHITE));
	}

	/**
	 * 替换列表的内容
	 */
	public void changeData(List<String> list)
	{
		// Copies the items into the backing list; with an empty list the popup shows no rows.
		data.clear();
		data.addAll(list);
		adapter.notifyDataSetChanged();
	}

	/**
	 * 设置背景颜色
	 */
	public void setBackColor(int color)
	{
		setBackgroundDrawable(new ColorDrawable(color));
	}

	public void setOnPopupWindowClickListener(OnPopupWindowClickListener onPopupWindowClickListener)
	{
		this.onPopupWindowClickListener = onPopupWindowClickListener;
	}
}
