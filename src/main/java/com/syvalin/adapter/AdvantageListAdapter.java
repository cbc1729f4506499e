/*
 * List adapter that shows one title per article, reusing row views by keeping a ViewHolder in each
 * row's tag.
 */
package com.syvalin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syvalin.R;
import com.syvalin.data.AdvantageListData;

import java.util.List;

/**
 * 优势文章列表：每行一个标题
 */
public class AdvantageListAdapter extends BaseAdapter {

	private LayoutInflater mLayoutInflater;
	private List<AdvantageListData> list;

	public AdvantageListAdapter(Context context, List<AdvantageListData> list) {
		this.list = list;
		mLayoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list is treated as empty, so the list shows no rows.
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
		// Only new rows are inflated; a recycled convertView already carries its holder, which
		// saves a findViewById per row.
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.item_advantage_list, parent, false);
			holder = new ViewHolder();
			holder.title = (TextView) convertView.findViewById(R.id.item_advantage_list_title);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The title is set on every call because a recycled row still shows the text of its last
		// item.
		holder.title.setText(list.get(position).getTitle());
		return convertView;
	}

	class ViewHolder {
		private TextView title;
	}
}
