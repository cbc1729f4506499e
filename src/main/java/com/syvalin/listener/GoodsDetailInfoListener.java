/*
 * Opens the product detail screen for the goods item whose list index is stored as the clicked
 * view's tag.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.syvalin.activity.ProductDetailsActivity;
import com.syvalin.data.GoodsData;

import java.util.List;

/**
 * 商品列表-商品详情点击事件
 */
public class GoodsDetailInfoListener implements View.OnClickListener{

    public static final String TAG = "-ljc -- GoodsDetailInfoListener";
    private List<GoodsData> list;
    private Activity activity;

    public GoodsDetailInfoListener(Activity activity, List<GoodsData> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        //跳转商品详情页面
        Intent intent = new Intent(activity, ProductDetailsActivity.class);
        intent.putExtra("act_to_product_details_act", 1);
        // The tag must be an Integer index into the list given at construction; a missing tag or a
        // tag of another type fails here.
        intent.putExtra("goods_id", list.get((Integer) v.getTag()).getGoodsId());
        activity.startActivity(intent);
    }
}
