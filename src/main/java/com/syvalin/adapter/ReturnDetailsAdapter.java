/*
 * Shows a read-only grid of drawables, one ImageView per entry, with no click handling. Recycled
 * rows keep their ImageView as the tag, so only new rows are inflated and searched.
 */
package com.syvalin.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.syvalin.R;

import java.util.List;

/**
 * 退款详情中的凭证图片
 */
public class ReturnDetailsAdapter extends BaseAdapter {

	private LayoutInflater mLayoutInflater;
	private List<Drawable> list;

	public ReturnDetailsAdapter(List<Drawable> list, Context context) {
		this.list = list;
		mLayoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list gives an empty grid, so getItem and getView are not called.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.item_picture_grid, parent, false);
			imageView = (ImageView) convertView.findViewById(R.id.item_picture_grid_image);
			convertView.setTag(imageView);
		} else {
			imageView = (ImageView) convertView.getTag();
		}
		// Each bind replaces the drawable, so a reused view never shows its old picture.
		imageView.setImageDrawable(list.get(position));
		return convertView;
	}
}
