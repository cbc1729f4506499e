/*
 * Removes one favorited goods item. It sends a goods delete-favorite request keyed by the entry's
 * goods ID. Only on a success code does it remove the entry from the shared list and refresh the
 * adapter. When the list empties, it replaces the container with a new MyCollectGoodsFragment
 * whose arguments carry isHave=false.
 */
package com.syvalin.listener;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.JingKeYunApp;
import com.syvalin.R;
import com.syvalin.adapter.GoodsAdapter;
import com.syvalin.data.GoodsData;
import com.syvalin.fragment.MyCollectGoodsFragment;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.GoodDelFavoGoodBean;
import com.syvalin.http.post.GoodDelFavoGoodPostBean;

import java.util.List;

public class DeleteMyCollectGoodsItem implements View.OnClickListener {

    private final List<GoodsData> list;
    private MyCollectGoodsFragment context;
    private String userId;
    private final int position;
    private final GoodsAdapter goodsAdapter;


    /**
     * position is fixed here and indexes the goods item when the click happens.
     */
    public DeleteMyCollectGoodsItem(GoodsAdapter goodsAdapter, MyCollectGoodsFragment context, List<GoodsData> list, String userId, int position) {
        this.goodsAdapter = goodsAdapter;
        this.context = context;
        this.list = list;
        this.userId = userId;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The entry is captured before the request, so the callback removes this object by equals
        // even if the list has shifted in the meantime.
        final GoodsData item = list.get(position);
        HttpService.goodDelFavoGood(context.getActivity(), new ShowData<GoodDelFavoGoodBean>() {
            @Override
            public void showData(GoodDelFavoGoodBean goodDelFavoGoodBean) {
                if (goodDelFavoGoodBean.getData().getCode() == 0) {
                    Toast.makeText(context.getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                    list.remove(item);
                    goodsAdapter.notifyDataSetChanged();
                    // The empty-list swap runs only after a successful delete, so a failed last
                    // delete keeps the current fragment.
                    if (list.size()==0){
                        MyCollectGoodsFragment fragment = new MyCollectGoodsFragment();
                        Bundle bundle =new Bundle();
                        bundle.putBoolean("isHave", false);
                        fragment.setArguments(bundle);
                        // commitAllowingStateLoss lets the swap go through even when the callback
                        // fires after the activity has saved its state, at the cost of possibly
                        // losing the swap on restore.
                        context.getActivity().getFragmentManager().beginTransaction().replace(R.id.activity_my_collect_fragment,fragment).commitAllowingStateLoss();
                    }
                } else {
                    // A non-zero code shows the server message and keeps the entry in the list.
                    Toast.makeText(context.getActivity(), goodDelFavoGoodBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new GoodDelFavoGoodPostBean(list.get(position).getGoodsId(), JingKeYunApp.getApp().getMemberID(), "goods"));
    }
}
