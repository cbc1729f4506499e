/*
 * Binds score-mall items to list rows showing a picture, a name, a mark value and a repertory
 * value, each value prefixed by a string resource. getView inflates item_score_mall only when no
 * view is recycled, caches its views in ScoreMallViewHolder through the view tag, and rebinds
 * every field for the current position.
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

public class ScoreMallAdapter extends BaseAdapter{
	/**
	 * Used only to look up the two prefix strings on each bind.
	 */
	private Context context;
	private LayoutInflater mLayoutInflater;
	private List<ScoreMallData> list;

	public ScoreMallAdapter(Context context, List<ScoreMallData> list) {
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		ScoreMallViewHolder holder;
		if(convertView == null){
			convertView = mLayoutInflater.inflate (R.layout.item_score_mall, parent , false);
			holder = new ScoreMallViewHolder();
			holder.name = (TextView) convertView.findViewById(R.id.item_score_mall_name);
			holder.mark = (TextView) convertView.findViewById(R.id.item_score_mall_mark);
			holder.repertory = (TextView) convertView.findViewById(R.id.item_score_mall_repertory);
			holder.imageView = (ImageView) convertView.findViewById(R.id.item_score_mall_imageView);
			convertView.setTag(holder);
			convertView.setTag(holder);
		} else {
			holder = (ScoreMallViewHolder) convertView.getTag();
		}

		// Every field is set on each call, because a recycled row still shows whatever its
		// previous position put there.
		ImageLoader.displayImage(list.get(position).getPic(), holder.imageView);
		holder.name.setText(list.get(position).getName());
		// The resource string and the item's value are joined by plain concatenation; no separator
		// is added here.
		holder.mark.setText(context.getResources().getString(R.string.item_score_mall_mark) +list.get(position).getMark());
		holder.repertory.setText(context.getResources().getString(R.string.item_score_mall_repertory) +list.get(position).getRepertory());

		return convertView;
	}
	
	/*
	 * 自定义ViewHolder
	 */
	class ScoreMallViewHolder{
		private TextView name;
		private TextView mark;
		private TextView repertory;
		private ImageView imageView;
	}
}
