/*
 * Binds the image grid for one item, where the last drawable is the camera button and earlier ones
 * are pictures. The adapter keeps the caller's list and the item index imagePosition. The camera
 * listener gets the ImageView carrying a count_index tag, and picture listeners get the position,
 * the shared list and this adapter.
 */
package com.syvalin.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.syvalin.R;
import com.syvalin.activity.ImageReceiveActivity;
import com.syvalin.listener.EvaluationImageDeleteListener;
import com.syvalin.listener.EvaluationSelectPhotoOnClickListener;

import java.util.List;

/**
 * 评价中一个商品的图片：最后一项是相机按钮，点击为第 imagePosition 个商品选一张图片；点击图片删除该图片
 */
public class EvaluationImageAdapter extends BaseAdapter {

	private ImageReceiveActivity activity;
	private List<Drawable> list;
	private int imagePosition;

	public EvaluationImageAdapter(ImageReceiveActivity activity, List<Drawable> list, int imagePosition) {
		this.activity = activity;
		this.list = list;
		this.imagePosition = imagePosition;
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
		// Listeners are set in both branches, so a recycled view never keeps the handler of its
		// previous position.
		if (position == list.size() - 1) {
			// "可选张数_商品序号"
			imageView.setTag("1_" + imagePosition);
			// The tag set just above travels with imageView into the listener; for imagePosition 2
			// it reads "1_2", meaning one picture for item 2.
			imageView.setOnClickListener(new EvaluationSelectPhotoOnClickListener(activity, imageView));
		} else {
			// This row's position is captured at bind time.
			imageView.setOnClickListener(new EvaluationImageDeleteListener(position, list, this));
		}
		return convertView;
	}
}
