/*
 * Feeds a list with one row per goods entry of an order, showing image, name, characteristic,
 * price and amount. getView inflates a row only when no recycled view is offered, keeps its child
 * views in a Holder stored as the view's tag, and then has the holder fill them from the entry at
 * that position. The constructor keeps the caller's list reference, so later changes to that list
 * show once the adapter is told its data changed.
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
import com.syvalin.data.WriteOrderInformationGoodsData;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class WriteOrderInfoGoodsAdapter extends BaseAdapter {
	private Activity activity;
	private List<WriteOrderInformationGoodsData> list;

	public WriteOrderInfoGoodsAdapter(Activity activity,
			List<WriteOrderInformationGoodsData> list) {
		this.activity = activity;
		this.list = list;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list shows no rows instead of failing.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids stay stable only while the list order does.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		// A recycled row already carries its Holder as the tag, so the view lookups run once per
		// inflated row, not on every bind.
		if (null == convertView) {
			// With a null parent, the row root's own layout parameters are not resolved against
			// the list.
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.item_write_order_info_goods, null);
			holder = new Holder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		holder.setBean(position);
		return convertView;
	}

	private class Holder {
		private ImageView imageView;
		private TextView goodsNameText, goodsCharacteristicText, goodsPriceText,
				goodsAmount;

		public Holder(View view) {
			imageView = (ImageView) view.findViewById(R.id.item_write_order_info_imageView);
			goodsNameText = (TextView) view
					.findViewById(R.id.item_write_order_info_textView_goods_name);
			goodsCharacteristicText = (TextView) view
					.findViewById(R.id.item_write_order_info_textView_goods_characteristic);
			goodsPriceText = (TextView) view
					.findViewById(R.id.item_write_order_info_textView_goods_price);
			goodsAmount = (TextView) view
					.findViewById(R.id.item_write_order_info_textView_goods_amount);
		}

		/**
		 * Reads the entry again for each field; position must lie within the list.
		 */
		private void setBean(int position) {
			ImageLoader.getInstance().displayImage(
					list.get(position).getGoods_image(), imageView);
			goodsNameText.setText(list.get(position).getGoods_name());
			goodsCharacteristicText.setText(list.get(position)
					.getGoods_characteristic());
			// The currency string resource is prefixed directly to the price, and the amount gets
			// an "X" prefix, e.g. amount 3 shows "X3".
			goodsPriceText.setText(activity.getResources().getString(
					R.string.rmb)
					+ list.get(position).getPrice());
			goodsAmount.setText("X" + list.get(position).getGoods_amount());
		}
	}
}
