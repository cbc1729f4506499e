/*
 * Opens ProductDetailsActivity with the extra act_to_product_details_act set to 1, then marks the
 * goods item at the stored position as chosen and redraws the adapter.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.syvalin.activity.ProductDetailsActivity;
import com.syvalin.adapter.GoodsAdapter;
import com.syvalin.data.GoodsData;

import java.util.List;

public class CollectDetailListener implements OnClickListener {
	public static final String TAG = "-dev -- CollectDetailListener";
	private Activity activity;
	private int position;
	private List<GoodsData> list;
	private GoodsAdapter goodsAdapter;

	public CollectDetailListener(Activity activity, List<GoodsData> list, int position, GoodsAdapter goodsAdapter) {
		this.activity = activity;
		this.goodsAdapter = goodsAdapter;
		this.position = position;
		this.list = list;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, ProductDetailsActivity.class);
		intent.putExtra("act_to_product_details_act", 1);
		activity.startActivity(intent);
		// The item is marked after the activity start is requested; the intent carries no item id
		// to the detail screen.
		list.get(position).setIsChoose(true);
		goodsAdapter.notifyDataSetChanged();
	}
}
