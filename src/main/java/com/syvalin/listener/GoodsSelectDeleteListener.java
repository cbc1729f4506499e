/*
 * Marks the goods item at the position given at construction as chosen and redraws the list, so
 * the delete listener's pass over chosen items will include it.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.view.View;

import com.syvalin.adapter.GoodsNoMoveAdapter;
import com.syvalin.data.GoodsData;

import java.util.List;

/**
 *  收藏商品选中点击事件
 */
public class GoodsSelectDeleteListener implements View.OnClickListener{
    public static final String TAG = "-ljc -- CollectDetailListener";

    private Activity activity;
    private List<GoodsData> list;
    private GoodsNoMoveAdapter goodsAdapter;
    private int position;

    public GoodsSelectDeleteListener(Activity activity, List<GoodsData> list, int position, GoodsNoMoveAdapter goodsAdapter) {
        this.activity = activity;
        this.goodsAdapter = goodsAdapter;
        this.position = position;
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        // Sets the flag to true rather than toggling it, so repeated clicks keep the item
        // selected; the position must still index the shared list.
        list.get(position).setIsChoose(true);
        goodsAdapter.notifyDataSetChanged();
    }
}
