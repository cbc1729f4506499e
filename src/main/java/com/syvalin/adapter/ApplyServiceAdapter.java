/*
 * Binds a grid of drawables where the last entry acts as a camera button and earlier entries are
 * pictures. The caller's list object is kept as is, and both click handlers act on that same list.
 */
package com.syvalin.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.syvalin.R;
import com.syvalin.activity.ApplyServiceActivity;
import com.syvalin.listener.ApplyServiceDeleteListener;

import java.util.List;

/**
 * 服务申请的图片（最多三张）：最后一项是相机按钮，点击选择剩余张数的图片；点击图片删除该图片
 */
public class ApplyServiceAdapter extends BaseAdapter {

	private ApplyServiceActivity activity;
	private List<Drawable> list;

	public ApplyServiceAdapter(ApplyServiceActivity activity, List<Drawable> list) {
		this.activity = activity;
		this.list = list;
	}

	@Override
	public int getCount() {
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
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_picture_grid, parent, false);
			imageView = (ImageView) convertView.findViewById(R.id.item_picture_grid_image);
			convertView.setTag(imageView);
		} else {
			imageView = (ImageView) convertView.getTag();
		}
		imageView.setImageDrawable(list.get(position));
		// Every bind sets a listener in both branches, so a recycled view never keeps the handler
		// from its previous position.
		if (position == list.size() - 1) {
			imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// 三张图片加相机按钮时已满
					if (list.size() < 4) {
						// Size is read when the button is tapped, not when it is bound; one
						// picture plus the camera gives size 2, so 4 - 2 asks the activity for 2
						// pictures.
						activity.getPhoto(4 - list.size());
					}
				}
			});
		} else {
			// The listener gets this row's position as it was at bind time.
			imageView.setOnClickListener(new ApplyServiceDeleteListener(position, list));
		}
		return convertView;
	}
}
