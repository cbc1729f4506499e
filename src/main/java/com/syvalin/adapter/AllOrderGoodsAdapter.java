/*
 * Adapter for the goods of an order. Each row shows the item image, the name, the paid price after
 * the currency sign, and the quantity as "x" plus the count. Row views keep a Holder in their tag,
 * and the Holder binds the item at a given position from the adapter's list.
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
import com.syvalin.http.bean.OrderListGoodsBean;
import com.syvalin.util.ImageLoader;

import java.util.List;

/**
 * 订单详情中的商品列表：图片、名称、单价、数量
 */
public class AllOrderGoodsAdapter extends BaseAdapter {

	private List<OrderListGoodsBean> list;
	private Activity activity;

	public AllOrderGoodsAdapter(List<OrderListGoodsBean> list, Activity activity) {
		this.list = list;
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// A null list gives zero rows.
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
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_for_all_order_goods, parent, false);
			holder = new Holder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		holder.setBean(position);
		return convertView;
	}

	/**
	 * The holder is an inner class so that setBean can read the adapter's list and activity
	 * directly.
	 */
	private class Holder {
		private ImageView imageView;
		private TextView nameTextView;
		private TextView priceTextView;
		private TextView amountTextView;

		public Holder(View view) {
			imageView = (ImageView) view.findViewById(R.id.activity_all_order_imageView);
			nameTextView = (TextView) view.findViewById(R.id.activity_normal_wait_pay_textView_goods_name);
			priceTextView = (TextView) view.findViewById(R.id.activity_normal_wait_pay_textView_goods_price);
			amountTextView = (TextView) view.findViewById(R.id.activity_normal_wait_pay_textView_goods_amount);
		}

		public void setBean(int position) {
			// The image is loaded by URL through the app's ImageLoader helper on every bind.
			ImageLoader.displayImage(list.get(position).getGoods_image(), imageView);
			nameTextView.setText(list.get(position).getGoods_name());
			// The currency symbol comes from resources and is put before the pay price; a quantity
			// of 3 reads as "x3".
			priceTextView.setText(activity.getString(R.string.rmb) + list.get(position).getGoods_pay_price());
			amountTextView.setText("x" + list.get(position).getGoods_num());
		}
	}
}
