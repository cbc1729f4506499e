/*
 * Removes one favorited store. It sends a store delete-favorite request for the entry at the fixed
 * position. Only on a success code does it remove that entry from the shared list and refresh the
 * adapter. When the list empties, it replaces the container with a new MyCollectDoorFragment whose
 * arguments carry isHave=false.
 */
package com.syvalin.listener;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.JingKeYunApp;
import com.syvalin.R;
import com.syvalin.adapter.DoorsAdapter;
import com.syvalin.data.DoorsData;
import com.syvalin.fragment.MyCollectDoorFragment;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.GoodDelFavoGoodBean;
import com.syvalin.http.post.GoodDelFavoGoodPostBean;

import java.util.List;

public class DeleteMyCollectDoorsItem implements View.OnClickListener {

    public static final String TAG = "-ljc -- DeleteMyCollectDoorsItem";
    private MyCollectDoorFragment context;
    private List<DoorsData> list;
    private String userId;
    private int position;
    private DoorsAdapter doorsAdapter;

    /**
     * position is fixed here and is used to pick the store when the item is clicked.
     */
    public DeleteMyCollectDoorsItem(DoorsAdapter doorsAdapter, MyCollectDoorFragment context, List<DoorsData> list, String userId, int position) {
        this.context = context;
        this.list = list;
        this.userId = userId;
        this.position = position;
        this.doorsAdapter =doorsAdapter;
    }

    @Override
    public void onClick(View v) {
        // The entry is captured before the request, so the callback removes this object rather
        // than whatever sits at position when the response arrives.
        final DoorsData item = list.get(position);
        HttpService.goodDelFavoGood(context.getActivity(), new ShowData<GoodDelFavoGoodBean>() {
            @Override
            public void showData(GoodDelFavoGoodBean goodDelFavoGoodBean) {
                if (goodDelFavoGoodBean.getData().getCode() == 0) {
                    Toast.makeText(context.getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                    // remove(Object) matches with equals. If the entry is already gone, it does
                    // nothing and returns false.
                    list.remove(item);
                    doorsAdapter.notifyDataSetChanged();
                    if (list.size()==0){
                        MyCollectDoorFragment fragment = new MyCollectDoorFragment();
                        Bundle bundle =new Bundle();
                        bundle.putBoolean("isHave", false);
                        fragment.setArguments(bundle);
                        // commitAllowingStateLoss does not throw if the response arrives after the
                        // activity has saved its state. In that case the fragment swap may be lost
                        // when the activity is restored.
                        context.getActivity().getFragmentManager().beginTransaction().replace(R.id.activity_my_collect_fragment,fragment).commitAllowingStateLoss();
                    }
                } else {
                    // On failure the server message is shown and the list is left untouched.
                    Toast.makeText(context.getActivity(), goodDelFavoGoodBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new GoodDelFavoGoodPostBean(list.get(position).getId(), JingKeYunApp.getApp().getMemberID(), "store"));
    }
}
