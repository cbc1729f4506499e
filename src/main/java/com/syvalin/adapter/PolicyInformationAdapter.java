/*
 * Lists PolicyInformationData entries as rows with a hint, content and time. The three text views
 * are cached in a ViewHolder tag, and every bind sets all three so a recycled row shows only the
 * current entry.
 */
package com.syvalin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syvalin.data.PolicyInformationData;
import com.syvalin.R;

import java.util.List;

/**
 * 资讯详情下方的相关资讯列表：分类、摘要、发布时间
 */
public class PolicyInformationAdapter extends BaseAdapter {

	private LayoutInflater mLayoutInflater;
	private List<PolicyInformationData> list;

	public PolicyInformationAdapter(Context context, List<PolicyInformationData> list) {
		this.list = list;
		mLayoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list gives no rows, so the position lookups are never reached.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they follow slots rather than entries.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Inflating with the parent but without attaching gives the row the parent's layout
		// params, while the list view attaches the row itself.
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.item_policy_information, parent, false);
			holder = new ViewHolder();
			holder.hint = (TextView) convertView.findViewById(R.id.item_policy_information_hint);
			holder.content = (TextView) convertView.findViewById(R.id.item_policy_information_content);
			holder.time = (TextView) convertView.findViewById(R.id.item_policy_information_time);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.hint.setText(list.get(position).getHint());
		holder.content.setText(list.get(position).getContent());
		holder.time.setText(list.get(position).getTime());
		return convertView;
	}

	class ViewHolder {
		private TextView hint;
		private TextView content;
		private TextView time;
	}
}
