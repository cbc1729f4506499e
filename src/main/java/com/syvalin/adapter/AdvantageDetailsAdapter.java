/*
 * List adapter that binds each article's title and formatted release time, reusing row views
 * through a ViewHolder kept in the row's tag.
 */
package com.syvalin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syvalin.R;
import com.syvalin.data.AdvantageDetailsData;
import com.syvalin.util.TimeUtils;

import java.util.List;

/**
 * 优势详情页下方的其他优势文章列表：标题和发布时间
 */
public class AdvantageDetailsAdapter extends BaseAdapter {

	private LayoutInflater mLayoutInflater;
	private List<AdvantageDetailsData> list;

	public AdvantageDetailsAdapter(List<AdvantageDetailsData> list, Context context) {
		this.list = list;
		mLayoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list shows as empty instead of failing.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the item ID, so IDs do not stay stable when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Rows are inflated and their fields looked up only once; recycled rows reuse the holder
		// from their tag.
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.item_advantage_details, parent, false);
			holder = new ViewHolder();
			holder.title = (TextView) convertView.findViewById(R.id.item_advantage_details_title);
			holder.time = (TextView) convertView.findViewById(R.id.item_advantage_details_time);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.title.setText(list.get(position).getItemTitle());
		// 发布时间是服务器的时间戳
		holder.time.setText(TimeUtils.getDateToString(list.get(position).getReleaseTime()));
		return convertView;
	}

	class ViewHolder {
		private TextView title;
		private TextView time;
	}
}
