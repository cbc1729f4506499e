/*
 * Fills a picture grid from PhotoData entries. Each entry gives an int that is shown with
 * setImageResource, so it is read as a drawable resource id. The recycled ImageView itself is kept
 * as the row's tag instead of a holder object.
 */
package com.syvalin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.syvalin.R;
import com.syvalin.data.PhotoData;

import java.util.List;

/**
 * 售后申请的照片网格，最后一项是添加照片的按钮（点击由 AddPhotoListener 处理）
 */
public class PhotoAdapter extends BaseAdapter {

	private LayoutInflater mLayoutInflater;
	private List<PhotoData> list;

	public PhotoAdapter(Context context, List<PhotoData> list) {
		this.list = list;
		mLayoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list gives an empty grid.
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
		// Only a new row is inflated and searched; a reused row hands its ImageView back from the
		// tag.
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.item_picture_grid, parent, false);
			imageView = (ImageView) convertView.findViewById(R.id.item_picture_grid_image);
			convertView.setTag(imageView);
		} else {
			imageView = (ImageView) convertView.getTag();
		}
		imageView.setImageResource(list.get(position).getPhoto());
		return convertView;
	}
}
