/*
 * Supplies a spinner with the names of TypeData entries, one TextView per entry. BaseAdapter's
 * getDropDownView falls back to getView, so the open drop-down uses the same item_spinner layout.
 */
package com.syvalin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syvalin.R;
import com.syvalin.data.TypeData;

import java.util.List;

/**
 * 资讯分类下拉列表
 */
public class InfoTypesAdapter extends BaseAdapter {

	private LayoutInflater mLayoutInflater;
	private List<TypeData> list;

	public InfoTypesAdapter(Context context, List<TypeData> list) {
		this.list = list;
		mLayoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list shows an empty spinner.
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
		// item_spinner 的根布局是 TextView
		TextView textView = (TextView) (convertView == null
				? mLayoutInflater.inflate(R.layout.item_spinner, parent, false) : convertView);
		// A reused convertView is the TextView returned earlier, so only its text needs resetting.
		textView.setText(list.get(position).getName());
		return textView;
	}
}
