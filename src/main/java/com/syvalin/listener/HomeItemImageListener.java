/*
 * Opens a detail screen chosen by the type given at construction and passes the clicked view's tag
 * as the id. Type 2 opens a case detail, 3 a store detail and 1 a product detail; other types do
 * nothing.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.syvalin.activity.ExampleDetailActivity;
import com.syvalin.activity.ProductDetailsActivity;
import com.syvalin.activity.StoreDetailsActivity;

/**
 * 首页条目的图片点击事件
 */
public class HomeItemImageListener implements View.OnClickListener {

    private Activity activity;
    private int type;

    public HomeItemImageListener(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (type) {
            case 2:
                intent.setClass(activity, ExampleDetailActivity.class);
                // Types 2 and 3 call toString on the tag without a null check, so the view must
                // carry a tag.
                intent.putExtra("case_address_id", v.getTag().toString());
                activity.startActivity(intent);
                break;
            case 3:
                intent.setClass(activity, StoreDetailsActivity.class);
                intent.putExtra("experience_address_id",v.getTag().toString());
                activity.startActivity(intent);
                break;
            case 1:
                // Only the product branch tolerates a missing tag, and it does nothing in that
                // case.
                if(v.getTag() != null) {
                    intent.setClass(activity, ProductDetailsActivity.class);
                    // Uses the same extra key and value 1 that the goods list passes when it opens
                    // product details.
                    intent.putExtra("act_to_product_details_act", 1);
                    intent.putExtra("goods_id", v.getTag().toString());
                    activity.startActivity(intent);
                }
                break;
        }
    }
}
