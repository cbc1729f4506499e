/*
 * Opens the product details screen for a tapped list row, tagging the shared Intent with a mode
 * and a type chosen from the product's flags.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.syvalin.activity.ProductDetailsActivity;
import com.syvalin.data.ProductData;

import java.util.List;

public class ProItemListener implements AdapterView.OnItemClickListener
{
	private Activity activity;

	private Intent intent;

	private List<ProductData> list;

	public ProItemListener(Activity activity , Intent intent , List<ProductData> list)
	{
		this.activity = activity;
		this.intent = intent;
		this.list = list;
	}

	@Override public void onItemClick(AdapterView<?> parent , View view , int position , long id)
	{
		// The same Intent is reused for every click, so extras put on an earlier click, such as
		// ID, stay on it unless they are overwritten.
		intent.setClass(activity , ProductDetailsActivity.class);

		// The list index is position minus one, so a tap at position 3 reads element 2, and
		// position must be at least 1. The flags are tested in order, so a group product takes
		// precedence over ready, free and null ones.
		if(list.get(position - 1).isGroup)
		{
			intent.putExtra("act_to_product_details_act" , 2);
			intent.putExtra("type" , 0);

			// 商品id和拼团id
			intent.putExtra("goods_id" , list.get(position - 1).getId());
			intent.putExtra("ID" , list.get(position - 1).getGroupId());
		}
		else if(list.get(position - 1).isReady)
		{
			intent.putExtra("act_to_product_details_act" , 1);
			intent.putExtra("type" , 2);

			intent.putExtra("goods_id" , list.get(position - 1).getId());
		}
		else if(list.get(position - 1).isFree)
		{
			intent.putExtra("act_to_product_details_act" , 1);
			intent.putExtra("type" , 1);

			intent.putExtra("goods_id" , list.get(position - 1).getId());
		}
		else if(list.get(position - 1).isNull)
		{
			intent.putExtra("act_to_product_details_act" , 1);
			intent.putExtra("type" , - 1);

			intent.putExtra("goods_id" , list.get(position - 1).getId());
		}
		// Set for every row, even when no flag matched and no other extra was added.
		intent.putExtra("position" , position - 1);

		activity.startActivity(intent);
	}
}
