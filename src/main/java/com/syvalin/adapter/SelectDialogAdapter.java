/*
 * Shows a list of plain strings, one text row each, with rows reused through a ViewHolder in the
 * view's tag.
 */
package com.syvalin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syvalin.R;

import java.util.List;

/**
 * 选择对话框的选项列表
 */
public class SelectDialogAdapter extends BaseAdapter {

	private LayoutInflater mLayoutInflater;
	private List<String> list;

	public SelectDialogAdapter(Context context, List<String> list) {
		this.list = list;
		mLayoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list gives no options, so the position lookups never run.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the String itself at this position.
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Only a new row is inflated and searched for its text view; a reused row gives its holder
		// back from the tag.
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.item_select_dialog, parent, false);
			holder = new ViewHolder();
			holder.text = (TextView) convertView.findViewById(R.id.item_select_dialog_text);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.text.setText(list.get(position));
		return convertView;
	}

	class ViewHolder {
		private TextView text;
	}
}
