/*
 * Lists InformationListData entries as rows with a tip, a title and a time, all plain text. Fresh
 * rows cache their three text views in a ViewHolder tag, and recycled rows take the holder back
 * from that tag. Each bind sets all three texts, so a reused row shows only the current entry.
 */
package com.syvalin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syvalin.data.InformationListData;
import com.syvalin.R;

import java.util.List;

/**
 * 政策资讯列表：分类、摘要、发布时间
 */
public class InformationListAdapter extends BaseAdapter {

	private LayoutInflater mLayoutInflater;
	private List<InformationListData> list;

	public InformationListAdapter(Context context, List<InformationListData> list) {
		this.list = list;
		mLayoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list gives zero rows, so the position lookups never run.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions stand in for ids, so an id is tied to a slot rather than to an entry.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.item_information_list, parent, false);
			holder = new ViewHolder();
			holder.tip = (TextView) convertView.findViewById(R.id.item_information_list_tip);
			holder.title = (TextView) convertView.findViewById(R.id.item_information_list_title);
			holder.time = (TextView) convertView.findViewById(R.id.item_information_list_time);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tip.setText(list.get(position).getTip());
		holder.title.setText(list.get(position).getTitle());
		holder.time.setText(list.get(position).getTime());
		return convertView;
	}

	class ViewHolder {
		private TextView tip;
		private TextView title;
		private TextView time;
	}
}
