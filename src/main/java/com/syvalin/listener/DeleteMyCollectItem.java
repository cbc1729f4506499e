/*
 * Removes the goods item at the fixed constructor position from the adapter's list and refreshes
 * it, without contacting the server.
 */
package com.syvalin.listener;

import android.view.View;

import com.syvalin.adapter.GoodsNoMoveAdapter;
import com.syvalin.data.GoodsData;

import java.util.List;

public class DeleteMyCollectItem implements View.OnClickListener {

    public static final String TAG = "-ljc -- DeleteMyCollectItem";
    private List<GoodsData> list;
    private int position;
    private GoodsNoMoveAdapter goodsAdapter;


    public DeleteMyCollectItem(GoodsNoMoveAdapter goodsAdapter, List<GoodsData> list, int position) {
        this.list = list;
        this.position = position;
        this.goodsAdapter = goodsAdapter;
    }
    @Override
    public void onClick(View v) {
        // remove(int) throws an IndexOutOfBoundsException once the list holds position or fewer
        // entries.
        list.remove(position);
        goodsAdapter.notifyDataSetChanged();
    }
}
