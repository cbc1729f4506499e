/*
 * Adapts a list of ApplyReturnData to rows showing an image, a name, an order number and a time.
 * The type passed in chooses the button's behaviour: type 0 wires each row's button to a new
 * SureReturnListener, and any other type hides it. Row views are cached in a holder kept in each
 * row's tag.
 */
package com.syvalin.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvalin.R;
import com.syvalin.data.ApplyReturnData;
import com.syvalin.listener.SureReturnListener;
import com.syvalin.util.ImageLoader;

import java.util.List;

public class ApplyReturnAdapter extends BaseAdapter {

	private final List<ApplyReturnData> list;
	private LayoutInflater mLayoutInflater;
	/**
	 * Fixed at construction, so every row of one adapter takes the same button branch and a hidden
	 * button is never recycled into a row that needs it.
	 */
	private int type;

	public ApplyReturnAdapter(Activity activity, List<ApplyReturnData> list, int type) {
		this.list = list;
		this.type = type;
		mLayoutInflater = LayoutInflater.from(activity);
	}

	@Override
	public int getCount() {
		// A null list is treated as empty.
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
		ApplyReturnViewHolder applyReturnViewHolder;
		if (convertView == null) {
			// Passing the parent with attachToRoot false applies the row's layout params without
			// adding it to the parent, which the ListView does itself.
			convertView = mLayoutInflater.inflate(R.layout.item_apply_return, parent, false);
			applyReturnViewHolder = new ApplyReturnViewHolder();
			applyReturnViewHolder.orderNumberTextView = (TextView) convertView.findViewById(R.id.item_apply_return_number);
			applyReturnViewHolder.orderTimeTextView = (TextView) convertView.findViewById(R.id.item_apply_return_time);
			applyReturnViewHolder.nameTextView = (TextView) convertView.findViewById(R.id.item_apply_return_name);
			applyReturnViewHolder.button = convertView.findViewById(R.id.item_apply_return_button);
			applyReturnViewHolder.imageView = (ImageView) convertView.findViewById(R.id.item_apply_return_icon);
			convertView.setTag(applyReturnViewHolder);
		} else {
			applyReturnViewHolder = (ApplyReturnViewHolder) convertView.getTag();
		}
		ImageLoader.displayImage(list.get(position).getImage(), applyReturnViewHolder.imageView);
		applyReturnViewHolder.nameTextView.setText(list.get(position).getName());
		applyReturnViewHolder.orderNumberTextView.setText(list.get(position).getOrderNumber());
		applyReturnViewHolder.orderTimeTextView.setText(list.get(position).getTime());

		// A new listener is set on each bind; the type 0 branch does not touch visibility, and it
		// relies on the button never having been hidden in this adapter.
		if (type == 0){
			applyReturnViewHolder.button.setOnClickListener(new SureReturnListener());
		} else {
			applyReturnViewHolder.button.setVisibility(View.GONE);
		}
		return convertView;
	}

	/**
	 * Caches the views of one row so findViewById runs only when a row is first inflated.
	 */
	class ApplyReturnViewHolder {
		private TextView orderNumberTextView;
		private TextView orderTimeTextView;
		private TextView nameTextView;
		private View button;
		private ImageView imageView;

	}

}
