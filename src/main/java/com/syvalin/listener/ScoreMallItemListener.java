/*
 * Opens the redemption screen for the tapped score-mall item, passing its ID inside a nested
 * Bundle stored as an Intent extra.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.syvalin.activity.RedemptionActivity;
import com.syvalin.data.ScoreMallData;

import java.util.List;

/**
 * 积分商城：点击商品打开兑换详情，商品ID放在 Bundle extra "ScoreMallActivity" 的同名键下
 */
public class ScoreMallItemListener implements AdapterView.OnItemClickListener {

	private Activity activity;
	private List<ScoreMallData> list;

	public ScoreMallItemListener(Activity activity, List<ScoreMallData> list) {
		this.activity = activity;
		this.list = list;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Bundle bundle = new Bundle();
		// The position indexes the list directly, so the list must match the adapter rows with no
		// header views; the same key names both the Bundle extra and the ID inside it.
		bundle.putString("ScoreMallActivity", list.get(position).getId());
		Intent intent = new Intent(activity, RedemptionActivity.class);
		intent.putExtra("ScoreMallActivity", bundle);
		activity.startActivity(intent);
	}
}
