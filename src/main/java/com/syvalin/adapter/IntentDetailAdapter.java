/*
 * Shows IntentDetailData items as rows with goods info, a price prefixed with a yuan sign and a
 * quantity prefixed with "x". Rows are recycled through a Holder stored in each view's tag.
 * Tapping any row opens ProductDetailsActivity with the same extra value, whichever item it shows.
 */
package com.syvalin.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvalin.R;
import com.syvalin.activity.ProductDetailsActivity;
import com.syvalin.data.IntentDetailData;

import java.util.List;

public class IntentDetailAdapter extends BaseAdapter {
	public static final String TAG = "-ljc -- IntentDetailAdapter";
	private Context context; // 上下文
	private List<IntentDetailData> list;
	/**
	 * The holder is a field, but it is reassigned on every getView call, so it only refers to the
	 * row currently being bound.
	 */
	private Holder holder;

	public IntentDetailAdapter(Context context, List<IntentDetailData> list) {
		super();
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		// When the list is null, getItem returns null and getItemId returns 0 instead of throwing.
		return list == null ? null : list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return list == null ? 0 : position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (null == convertView) {
			holder = new Holder();
			// The parent is passed so its layout params apply, and attachToRoot is false because
			// the ListView adds the row itself.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_intent_detail, parent, false);
			holder.goodsInfo = (TextView) convertView
					.findViewById(R.id.item_intent_detail_foods_info);
			holder.goodsView = (ImageView) convertView
					.findViewById(R.id.item_intent_detail_foodsView);
			holder.goodsMoney = (TextView) convertView
					.findViewById(R.id.item_intent_detail_goods_money);
			holder.goodsNumber = (TextView) convertView
					.findViewById(R.id.item_intent_detail_goods_number);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}

		IntentDetailData intentDetailData = list.get(position);

		// A quantity of 3 is shown as "x3", and a money value of 12.5 is shown as "￥12.5".
		holder.goodsNumber.setText("x"+intentDetailData.getGoodsNumber());
		holder.goodsMoney.setText("￥"+intentDetailData.getGoodsMoney());
		holder.goodsInfo.setText(intentDetailData.getGoodsInfo());

		// A new listener is set on each bind. It ignores position, so every row opens the same
		// screen.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context,
						ProductDetailsActivity.class);
				// The extra value is always 1 here, whichever item was tapped.
				intent.putExtra("act_to_product_details_act", 1);
				context.startActivity(intent);
			}
		});
		return convertView;
	}

	/**
	 * Holder caches a row's subviews; goodsView is looked up but not given an image in getView.
	 */
	class Holder {
		public ImageView goodsView;// icon
		public TextView goodsInfo;// 商品信息
		public TextView goodsNumber;// 数量
		public TextView goodsMoney;// 金额

	}
}
