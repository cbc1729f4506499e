package com.syvalin.listener;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.List;

/*
功能：删除添加的图片
 */
public class PostingDeleteListener implements View.OnClickListener
{
	/**
	 * The index is fixed when the listener is created and must still be valid when clicked,
	 * because the size check only guards against an empty list.
	 */
	private int position;

	private List<Drawable> list;

	public PostingDeleteListener(int position , List<Drawable> list)
	{
		this.position = position;
		this.list = list;
	}

	// 删除图片
	@Override public void onClick(View v)
	{
		if(list.size() > 0)
		{
			list.remove(position);
		}
	}
}
