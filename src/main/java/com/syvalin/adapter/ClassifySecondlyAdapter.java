/*
 * Shows each ClassifySecondlyData as one row with its name, reusing recycled rows through a
 * ViewHolder kept in the view's tag.
 */
package com.syvalin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syvalin.data.ClassifySecondlyData;
import com.syvalin.R;

import java.util.List;

/**
 * 二级分类列表：分类名称
 */
public class ClassifySecondlyAdapter extends BaseAdapter {

	private LayoutInflater mLayoutInflater;
	private List<ClassifySecondlyData> list;

	public ClassifySecondlyAdapter(Context context, List<ClassifySecondlyData> list) {
		this.list = list;
		mLayoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list means no rows, so the position lookups below are never called.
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
		ViewHolder holder;
		// Only a fresh row is inflated and searched for its text view; a recycled row already
		// carries its holder in the tag.
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.item_classify_secondly, parent, false);
			holder = new ViewHolder();
			holder.name = (TextView) convertView.findViewById(R.id.item_classify_secondly_name);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Text is reset on every bind, including for reused rows.
		holder.name.setText(list.get(position).getName());
		return convertView;
	}

	class ViewHolder {
		private TextView name;
	}
}
