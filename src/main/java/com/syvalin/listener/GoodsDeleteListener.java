/*
 * Deletes every collected goods item marked as chosen when clicked. Each chosen item gets a
 * delete-favourite request and is removed from the shared list at once, without waiting for the
 * reply, and the adapter is refreshed. A reply with code 0 only logs the index; any other code
 * shows the server message as a toast. Once the list becomes empty, the collect fragment is
 * swapped for a new instance whose "isHave" argument is false.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.JingKeYunApp;
import com.syvalin.R;
import com.syvalin.adapter.GoodsNoMoveAdapter;
import com.syvalin.data.GoodsData;
import com.syvalin.fragment.MyCollectGoodsFragment;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.GoodDelFavoGoodBean;
import com.syvalin.http.post.GoodDelFavoGoodPostBean;

import java.util.List;

/**
 * 收藏商品删除点击事件
 */
public class GoodsDeleteListener implements View.OnClickListener{

    public static final String TAG = "-ljc -- GoodsDeleteListener";
    private MyCollectGoodsFragment context;
    private List<GoodsData> list;
    private GoodsNoMoveAdapter goodsAdapter;
    private String userId;
    private int position;

    public GoodsDeleteListener(MyCollectGoodsFragment context, String userId, List<GoodsData> list, int position, GoodsNoMoveAdapter goodsAdapter) {
        this.context = context;
        this.userId = userId;
        this.list = list;
        this.goodsAdapter = goodsAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Walking backward means remove(i) only shifts entries already visited, so no chosen item
        // is skipped: with items 0 to 3 and 1 and 3 chosen, 3 is removed first, then 1.
        for (int i = list.size()-1;i>=0;i--)
        {
            if(list.get(i).isChoose()){
                // Final copy so the anonymous callback can use the index; the callback only logs
                // it.
                final int finalI = i;
                final Activity activity = context.getActivity();
                // The request body reads the goods id from the item before the removal below,
                // together with the app's member id and the "goods" type.
                HttpService.goodDelFavoGood(context.getActivity(), new ShowData<GoodDelFavoGoodBean>() {
                    @Override
                    public void showData(GoodDelFavoGoodBean goodDelFavoGoodBean) {
                        if(goodDelFavoGoodBean.getData().getCode()==0){
                            Log.i(TAG,finalI+"");
                        }else {
                            Toast.makeText(activity,goodDelFavoGoodBean.getData().getMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }
                },new GoodDelFavoGoodPostBean(list.get(finalI).getGoodsId(), JingKeYunApp.getApp().getMemberID(),"goods"));
                list.remove(finalI);
                goodsAdapter.notifyDataSetChanged();
                // Checked inside the loop, so the fragment is replaced right after the last
                // remaining item is removed.
                if(list.size() == 0){
                    MyCollectGoodsFragment f = new MyCollectGoodsFragment();
                    Bundle bundle = new Bundle();
                    // Tells the new fragment instance that no collected goods remain.
                    bundle.putBoolean("isHave",false);
                    f.setArguments(bundle);

                    context.getActivity().getFragmentManager().beginTransaction().
                            replace(R.id.activity_my_collect_fragment,f).commit();

                }
            }
        }
    }
}
