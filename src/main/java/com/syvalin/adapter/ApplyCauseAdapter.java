/*
 * Shows each ApplyCauseData in the list as one row whose single text view holds getType(). Row
 * views are inflated once and then reused through a ViewHolder stored as the view's tag.
 */
package com.syvalin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syvalin.data.ApplyCauseData;
import com.syvalin.R;

import java.util.List;

/**
 * 申请原因列表
 */
public class ApplyCauseAdapter extends BaseAdapter {

	private LayoutInflater mLayoutInflater;
	private List<ApplyCauseData> list;

	public ApplyCauseAdapter(Context context, List<ApplyCauseData> list) {
		this.list = list;
		mLayoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list reads as zero rows, so the list view never asks getItem or getView for a
		// position.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so an id moves to another entry when items are inserted or
		// removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.item_apply_cause, parent, false);
			holder = new ViewHolder();
			holder.type = (TextView) convertView.findViewById(R.id.item_apply_cause_text);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.type.setText(list.get(position).getType());
		return convertView;
	}

	class ViewHolder {
		private TextView type;
	}
}
