/*
 * Turns each CaseGetCaseListInfoBean into a row with an image, a title and an area. The three
 * child views are cached in a ViewHolder tag, and each bind refills all three so nothing is left
 * over from the row's previous position.
 */
package com.syvalin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvalin.http.bean.CaseGetCaseListInfoBean;
import com.syvalin.util.ImageLoader;
import com.syvalin.R;

import java.util.List;

/**
 * 案例列表（两列网格）：图片、标题、地区
 */
public class CaseListAdapter extends BaseAdapter {

	private LayoutInflater mLayoutInflater;
	private List<CaseGetCaseListInfoBean> list;

	public CaseListAdapter(List<CaseGetCaseListInfoBean> list, Context context) {
		this.list = list;
		mLayoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list gives zero rows, which keeps getItem and getView from being reached.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Position doubles as the id, so ids do not follow entries when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.item_case_list, parent, false);
			holder = new ViewHolder();
			holder.image = (ImageView) convertView.findViewById(R.id.item_case_list_image);
			holder.title = (TextView) convertView.findViewById(R.id.item_case_list_title);
			holder.area = (TextView) convertView.findViewById(R.id.item_case_list_area);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Called on every bind so that a reused view is pointed at this position's image.
		ImageLoader.displayImage(list.get(position).getArticle_image(), holder.image);
		holder.title.setText(list.get(position).getArticle_title());
		holder.area.setText(list.get(position).getArea());
		return convertView;
	}

	class ViewHolder {
		private ImageView image;
		private TextView title;
		private TextView area;
	}
}
