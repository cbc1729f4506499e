/*
 * Deletes a saved delivery address from a swipe list, but only takes it out of the list once the
 * server confirms. The item is captured before the request. On code 0 the callback removes that
 * same object from the shared list, refreshes the adapter and drops this row from the open-rows
 * list; on any other code it shows the server's message. Open rows are closed and this row's swipe
 * listener is detached right away, without waiting for the reply.
 */
package com.syvalin.listener;

import android.view.View;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.activity.HarvestAddressManagerActivity;
import com.syvalin.adapter.SelectReceivingAddressAdapter;
import com.syvalin.data.HarvestAddressManagerData;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.GoodDelAddBean;
import com.syvalin.http.post.GoodDelAddPostBean;
import com.syvalin.view.SwipeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-我的金客云-选择收货地址   删除
 */
public class ItemActivitySelectDeleteListener implements View.OnClickListener {

    private SelectReceivingAddressAdapter baseAdapter;
    private HarvestAddressManagerActivity context;
    private List<HarvestAddressManagerData> list;
    private SwipeView swipeView;
    private int position;
    private ArrayList<SwipeView> unClosedSwipeViews;
    public static final String TAG = "-------ItemActivitySelectDeleteListener ------abc ----";

    public ItemActivitySelectDeleteListener(HarvestAddressManagerActivity context, List<HarvestAddressManagerData> list, SwipeView swipeView, int position, ArrayList<SwipeView> unClosedSwipeViews, SelectReceivingAddressAdapter baseAdapter) {
        this.list = list;
        this.swipeView = swipeView;
        this.position = position;
        this.unClosedSwipeViews = unClosedSwipeViews;
        this.baseAdapter = baseAdapter;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // Removal is done by object rather than by index, because other deletions that finish
        // first could shift positions before this reply arrives.
        final HarvestAddressManagerData item = list.get(position);
        HttpService.goodDelAdd(context, new ShowData<GoodDelAddBean>() {
            @Override
            public void showData(GoodDelAddBean Bean) {
                if (Bean.getData().getCode() == 0) {
                    list.remove(item);
                    baseAdapter.notifyDataSetChanged();
                    // By the time this runs, the loop below has already closed this row; this only
                    // takes it out of the shared open-rows list.
                    unClosedSwipeViews.remove(swipeView);
                } else {
                    Toast.makeText(context, Bean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new GoodDelAddPostBean(list.get(position).getAddress_id()));
        // Runs straight after the request is sent, so rows close whether or not the delete later
        // succeeds.
        for (SwipeView sv : unClosedSwipeViews) {
            sv.close();
        }
        swipeView.removeSwipeStatusChangeListener();
    }

}
