/*
 * Shows ProductData rows with an image loaded through ImageLoader, a name, and a price built by
 * CharacterJoint with a "￥" prefix. Three tag labels (group, free and ready) are shown or hidden
 * from the matching item flags. isNull is checked last and hides all tags, including the mark tag,
 * so it overrides the other flags. The mark tag is only ever set to GONE here; otherwise it keeps
 * its inflated or last-set visibility.
 */
package com.syvalin.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvalin.CharacterJoint;
import com.syvalin.R;
import com.syvalin.data.ProductData;
import com.syvalin.util.ImageLoader;

import java.util.List;

public class ProListAdapter extends BaseAdapter {

	/**
	 * The list and activity are final, but the list's contents are not copied, so changes the
	 * caller makes appear on the next getView.
	 */
	private final List<ProductData> list;
	private LayoutInflater mLayoutInflater;
	private final Activity activity;

	public ProListAdapter(Activity activity, List<ProductData> list) {
		this.activity = activity;
		this.list = list;
		// The inflater is created once here and reused for every row.
		mLayoutInflater = LayoutInflater.from(activity);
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
		ProListViewHolder holder;
		if (convertView == null) {
			// The parent is passed for its layout params, and attachToRoot is false because the
			// ListView adds the row itself.
			convertView = mLayoutInflater.inflate(R.layout.item_pro, parent, false);
			holder = new ProListViewHolder();
			holder.imageView = (ImageView) convertView.findViewById(R.id.item_pro_imageView);
			holder.nameTextView = (TextView) convertView.findViewById(R.id.item_pro_name);
			holder.priceTextView = (TextView) convertView.findViewById(R.id.item_pro_price);
			holder.typeTextViewGroup = (TextView) convertView.findViewById(R.id.item_pro_type_group);
			holder.typeTextViewReady = (TextView) convertView.findViewById(R.id.item_pro_type_ready);
			holder.typeTextViewMark = (TextView) convertView.findViewById(R.id.item_pro_type_mark);
			holder.typeTextViewFreeGet = (TextView) convertView.findViewById(R.id.item_pro_type_free_get);
			convertView.setTag(holder);
		} else {
			holder = (ProListViewHolder) convertView.getTag();
		}

		ImageLoader.displayImage(list.get(position).getImage(), holder.imageView);
		holder.nameTextView.setText(list.get(position).getName());
		// The activity is passed along with the price, the prefix and the target TextView so the
		// text can be styled there.
		CharacterJoint.characterNoContent("￥", list.get(position).getPrice(), 12, 16, R.color.red, R.color.red, holder.priceTextView, activity);

		
		// Each flag sets its tag both to VISIBLE and to GONE, because a recycled row may still
		// show the previous item's tags. For example, a view reused from a group product for a
		// non-group product must hide its group tag.
		if (list.get(position).isGroup) {
			holder.typeTextViewGroup.setVisibility(View.VISIBLE);
		}
		if (!list.get(position).isGroup) {
			holder.typeTextViewGroup.setVisibility(View.GONE);
		}
		if (list.get(position).isFree) {
			holder.typeTextViewFreeGet.setVisibility(View.VISIBLE);
		}
		if (!list.get(position).isFree) {
			holder.typeTextViewFreeGet.setVisibility(View.GONE);
		}
		if (list.get(position).isReady) {
			holder.typeTextViewReady.setVisibility(View.VISIBLE);
		}
		if (!list.get(position).isReady) {
			holder.typeTextViewReady.setVisibility(View.GONE);
		}
		// 隐藏全部标签
		if (list.get(position).isNull) {
			// This runs after the individual flags so isNull wins. An item with both isGroup and
			// isNull true ends with the group tag hidden.
			holder.typeTextViewGroup.setVisibility(View.GONE);
			holder.typeTextViewFreeGet.setVisibility(View.GONE);
			holder.typeTextViewReady.setVisibility(View.GONE);
			holder.typeTextViewMark.setVisibility(View.GONE);
		}

		return convertView;
	}

	/**
	 * ProListViewHolder caches the row's subviews and is stored in the view's tag.
	 */
	class ProListViewHolder {
		public ImageView imageView;
		public TextView nameTextView;
		public TextView priceTextView;
		public TextView typeTextViewGroup;
		public TextView typeTextViewFreeGet;
		public TextView typeTextViewReady;
		public TextView typeTextViewMark;
	}

}
