/*
 * Binds score-mall items with the same item_score_mall row layout and the same binding steps as
 * ScoreMallAdapter: views are cached in ScoreMallGridViewHolder through the view tag, and each
 * bind shows the picture, the name, and the mark and repertory values after their resource
 * prefixes.
 */
package com.syvalin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvalin.R;
import com.syvalin.data.ScoreMallData;
import com.syvalin.util.ImageLoader;

import java.util.List;

public class ScoreMallGridAdapter extends BaseAdapter{
	/**
	 * Used only to resolve the mark and repertory prefix strings during binding.
	 */
	private Context context;
	private LayoutInflater mLayoutInflater;
	private List<ScoreMallData> list;

	public ScoreMallGridAdapter(Context context, List<ScoreMallData> list) {
		this.context = context;
		this.list = list;
		mLayoutInflater = LayoutInflater.from (context);
	}

	@Override
	public int getCount() {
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
		ScoreMallGridViewHolder holder;
		if(convertView == null){
			// The parent is passed with attachToRoot false, so the row's layout params are taken
			// from the item layout but the row is not added here.
			convertView = mLayoutInflater.inflate (R.layout.item_score_mall, parent , false);
			holder = new ScoreMallGridViewHolder();
			holder.name = (TextView) convertView.findViewById(R.id.item_score_mall_name);
			holder.mark = (TextView) convertView.findViewById(R.id.item_score_mall_mark);
			holder.repertory = (TextView) convertView.findViewById(R.id.item_score_mall_repertory);
			holder.imageView = (ImageView) convertView.findViewById(R.id.item_score_mall_imageView);
			convertView.setTag(holder);
		} else {
			holder = (ScoreMallGridViewHolder) convertView.getTag();
		}

		// All four fields are rewritten on every bind, so a reused row never keeps the previous
		// item's text or picture request.
		ImageLoader.displayImage(list.get(position).getPic(), holder.imageView);
		holder.name.setText(list.get(position).getName());
		// The prefix string comes first and the raw value is appended with nothing in between.
		holder.mark.setText(context.getResources().getString(R.string.item_score_mall_mark) +list.get(position).getMark());
		holder.repertory.setText(context.getResources().getString(R.string.item_score_mall_repertory) +list.get(position).getRepertory());

		return convertView;
	}

	/*
	 * 自定义ViewHolder
	 */
	class ScoreMallGridViewHolder{
		private TextView name;
		private TextView mark;
		private TextView repertory;
		private ImageView imageView;
	}
}
