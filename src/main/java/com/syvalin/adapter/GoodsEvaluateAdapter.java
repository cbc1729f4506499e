/*
 * Shows product reviews, one row each with reviewer avatar, name, star rating, review text, time
 * and a grid of attached images. getView reuses rows through a Holder kept in the view tag and
 * rebuilds the image grid from the review's drawable list on every bind.
 */
package com.syvalin.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.syvalin.R;
import com.syvalin.data.GoodsEvaluateData;
import com.syvalin.util.ImageLoader;

import java.util.List;

/**
 * 
 * 
 * @Package: com.syvalin.adapter
 * @ClassName: GoodsEvaluateAdapter
 * @Description: 商品评价列表的适配器
 * 
 */
public class GoodsEvaluateAdapter extends BaseAdapter {

	// 全局Context
	private Context context;
	// 数据实体类的列表
	private List<GoodsEvaluateData> list;

	/**
	 * 
	 * 创建一个新的实例 GoodsEvaluateAdapter.
	 * 
	 */
	public GoodsEvaluateAdapter(Context context, List<GoodsEvaluateData> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		// A null list reports zero rows.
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
		Holder holder;
		if (convertView == null) {
			holder = new Holder();
			// Inflating against the parent without attaching keeps the row layout's own size
			// parameters.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_evaluate, parent, false);
			holder.head = (ImageView) convertView
					.findViewById(R.id.item_evaluate_head);
			holder.name = (TextView) convertView
					.findViewById(R.id.item_evaluate_name);
			holder.level = (RatingBar) convertView
					.findViewById(R.id.item_evaluate_ratingBar);
			holder.evaluate = (TextView) convertView
					.findViewById(R.id.item_evaluate_evaluate);
			holder.time = (TextView) convertView
					.findViewById(R.id.item_evaluate_time);
			holder.gridLayout = (GridLayout) convertView
					.findViewById(R.id.item_evaluate_gridLayout);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		// Image loading is skipped when the review has no avatar URL.
		if (list.get(position).getHead() != null) {
			ImageLoader.displayImage(list.get(position).getHead(), holder.head);
		}
		holder.name.setText(list.get(position).getName());
		// The level string must be a whole number. For example, "4" gives four stars, while "4.5"
		// or null makes Integer.parseInt throw NumberFormatException and getView fails.
		holder.level.setRating(Integer.parseInt(list.get(position).getLevel()));
		holder.evaluate.setText(list.get(position).getEvaluate());
		holder.time.setText(list.get(position).getTime());
		// The grid is emptied first because a recycled row still holds the images of the review it
		// showed before; without this the image sets would pile up.
		holder.gridLayout.removeAllViews();
		// A null or empty image list leaves the grid empty.
		if (list.get(position).getDetailImage() != null
				&& list.get(position).getDetailImage().size() != 0) {
			// One small image item is inflated per drawable, in list order, so three drawables
			// give three children in the grid.
			for (Drawable drawable : list.get(position).getDetailImage()) {
				View imageItem = LayoutInflater.from(context).inflate(
						R.layout.item_evaluate_image_list, null);
				ImageView imageView = (ImageView) imageItem
						.findViewById(R.id.item_evaluate_image);
				imageView.setImageDrawable(drawable);
				holder.gridLayout.addView(imageItem);
			}
		}
		return convertView;
	}

	class Holder {
		private ImageView head;
		private TextView name, evaluate, time;
		private RatingBar level;
		private GridLayout gridLayout;
	}

}
