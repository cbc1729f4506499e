/*
 * Shows each SearchData entry as one text row of getHistory(), reusing recycled rows through a
 * ViewHolder stored in the view's tag.
 */
package com.syvalin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syvalin.data.SearchData;
import com.syvalin.R;

import java.util.List;

/**
 * 搜索历史列表
 */
public class SearchListAdapter extends BaseAdapter {

	private LayoutInflater mLayoutInflater;
	private List<SearchData> list;

	public SearchListAdapter(Context context, List<SearchData> list) {
		this.list = list;
		mLayoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list gives zero rows, so the lookups by position never run.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions and shift when entries are added or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.item_search_list, parent, false);
			holder = new ViewHolder();
			holder.history = (TextView) convertView.findViewById(R.id.item_search_list_text);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Text is set on every bind, fresh or reused, so a recycled row shows the current entry.
		holder.history.setText(list.get(position).getHistory());
		return convertView;
	}

	class ViewHolder {
		private TextView history;
	}
}
