/*
 * Deletes every store marked as chosen in the shared list. For each chosen entry it sends a store
 * delete-favorite request and removes the entry locally right away, without waiting for the
 * response. It then refreshes the adapter, and when the list becomes empty it swaps in a new
 * MyCollectDoorFragment whose arguments say there is nothing to show. A failed response only shows
 * a toast, because the entry is already gone from the list.
 */
package com.syvalin.listener;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.JingKeYunApp;
import com.syvalin.R;
import com.syvalin.adapter.DoorsNoMoveAdapter;
import com.syvalin.data.DoorsData;
import com.syvalin.fragment.MyCollectDoorFragment;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.GoodDelFavoGoodBean;
import com.syvalin.http.post.GoodDelFavoGoodPostBean;

import java.util.List;

public class DeleteDoorsListener implements View.OnClickListener {

    public static final String TAG = "-ljc -- GoodsDeleteDoorsListener";
    private List<DoorsData> list;
    private DoorsNoMoveAdapter doorsAdapter;
    private final String userId;
    private final MyCollectDoorFragment myCollectDoorFragment;
    private int position;

    public DeleteDoorsListener(MyCollectDoorFragment myCollectDoorFragment, String userId, List<DoorsData> list, int position, DoorsNoMoveAdapter doorsAdapter) {
        this.myCollectDoorFragment = myCollectDoorFragment;
        this.userId = userId;
        this.list = list;
        this.doorsAdapter = doorsAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The loop walks backward so that removing index i leaves lower indexes unchanged. For
        // example, with [A chosen, B, C chosen], it removes C at index 2 and then A at index 0. A
        // forward loop would shift C to index 1 after A was removed and skip it.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).isChoose()) {
                // finalI is captured for the callback's log line. The request bean reads
                // list.get(finalI) before the removal below runs.
                final int finalI = i;
                HttpService.goodDelFavoGood(myCollectDoorFragment.getActivity(), new ShowData<GoodDelFavoGoodBean>() {
                    @Override
                    public void showData(GoodDelFavoGoodBean goodDelFavoGoodBean) {
                        if (goodDelFavoGoodBean.getData().getCode() == 0) {
                            Log.i(TAG, finalI + "");
                        } else {
                            Toast.makeText(myCollectDoorFragment.getActivity(), goodDelFavoGoodBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new GoodDelFavoGoodPostBean(list.get(finalI).getId(), JingKeYunApp.getApp().getMemberID(), "store"));

                // Removal happens as soon as the request is sent, so the list no longer matches
                // the server if that request later fails.
                list.remove(finalI);
                doorsAdapter.notifyDataSetChanged();
                // When the last entry is removed, the collection container is replaced with a
                // fresh fragment that receives isHave=false.
                if (list.size() == 0) {
                    MyCollectDoorFragment fragment = new MyCollectDoorFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isHave", false);
                    fragment.setArguments(bundle);
                    myCollectDoorFragment.getActivity().getFragmentManager().beginTransaction().replace(R.id.activity_my_collect_fragment, fragment).commit();
                }
            }
        }
    }
}
