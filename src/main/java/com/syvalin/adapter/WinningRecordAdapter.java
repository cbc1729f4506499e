/*
 * Feeds a list of WinningRecordData to an Android list view. getCount sizes the rows from the held
 * list. For each row with no recycled view, getView inflates item_winning_record and keeps its two
 * TextViews in a ViewHolder set as the view's tag. It then fills the title and time from the item
 * at that position.
 */
package com.syvalin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syvalin.data.WinningRecordData;
import com.syvalin.R;

import java.util.List;

/**
 * 中奖记录：奖品和中奖时间
 */
public class WinningRecordAdapter extends BaseAdapter {

	private LayoutInflater mLayoutInflater;
	private List<WinningRecordData> list;

	public WinningRecordAdapter(Context context, List<WinningRecordData> list) {
		this.list = list;
		mLayoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list reports zero rows rather than throwing.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the row id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.item_winning_record, parent, false);
			holder = new ViewHolder();
			holder.title = (TextView) convertView.findViewById(R.id.item_winning_record_title);
			holder.time = (TextView) convertView.findViewById(R.id.item_winning_record_time);
			convertView.setTag(holder);
		} else {
			// Recycled rows reuse the cached holder and skip findViewById.
			holder = (ViewHolder) convertView.getTag();
		}
		holder.title.setText(list.get(position).getTitle());
		holder.time.setText(list.get(position).getTime());
		return convertView;
	}

	class ViewHolder {
		private TextView title;
		private TextView time;
	}
}
