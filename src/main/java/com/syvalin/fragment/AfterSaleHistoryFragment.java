/*
 * Shows the after-sale history as a list, keyed by the phone number stored in JingKeYunApp.
 * onCreateView binds a RefundAdapter in mode 2 to the fragment's own list, then fetches. onResume
 * fetches again, so a new fragment sends two requests, and each reply replaces the list. A reply
 * turns each record and its goods into RefundData and RefundGoodsData, then tells the adapter to
 * redraw.
 */
package com.syvalin.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.bm.base.interfaces.ShowData;
import com.syvalin.JingKeYunApp;
import com.syvalin.R;
import com.syvalin.adapter.RefundAdapter;
import com.syvalin.data.RefundData;
import com.syvalin.data.RefundGoodsData;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.ServiceFollowUpHistoryBean;
import com.syvalin.http.bean.ServiceFollowUpHistoryGoodBean;
import com.syvalin.http.bean.ServiceFollowUpHistoryListBean;
import com.syvalin.http.post.ServiceFollowUpHistoryPostBean;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleHistoryFragment extends Fragment{

    private ListView listView;
    private RefundAdapter adapter;
    /**
     * The adapter keeps this same list object. It is therefore cleared and refilled in place,
     * never reassigned, or the adapter would go on showing the old data.
     */
    private List<RefundData> list = new ArrayList<RefundData>();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This layout is shared with the two apply fragments.
        View v = inflater.inflate(R.layout.fragment_apply_fragment,null);
        listView = (ListView)v.findViewById(R.id.fragment_apply_fragment_listView);
        initData();

        return v;
    }

    /*
    初始化数据
     */
    private void initData() {
        adapter = new RefundAdapter(getActivity(),list,2);
        listView.setAdapter(adapter);
        http();
    }
    //网络获取数据
    public void http(){
        HttpService.serviceFollowUpHistory(getActivity(), new ShowData<ServiceFollowUpHistoryBean>() {
            @Override
            public void showData(ServiceFollowUpHistoryBean serviceFollowUpHistoryBean) {
                // The list is cleared before the code is checked, so a reply with a nonzero code
                // leaves the list empty on screen.
                list.clear();
                if (serviceFollowUpHistoryBean.getData().getCode() == 0) {
                    for (ServiceFollowUpHistoryListBean l : serviceFollowUpHistoryBean.getData().getList()) {
                        List<RefundGoodsData> list1 = new ArrayList<RefundGoodsData>();
                        RefundData data = new RefundData();
                        // Numeric IDs from the reply are turned into strings, because RefundData
                        // stores them as text.
                        data.setOrderId(String.valueOf(l.getOrder_id()));
                        data.setOrderNumber(l.getOrder_sn());
                        data.setState(l.getService_state());
                        data.setSellerState(l.getService_active());
                        data.setService_id(String.valueOf(l.getService_id()));
                        data.setTime(Long.valueOf(l.getService_datetime()));
                        // Each record gets its own new goods list, so records never share goods.
                        for (ServiceFollowUpHistoryGoodBean g : l.getGoods()) {
                            RefundGoodsData d = new RefundGoodsData();
                            d.setName(g.getGoods_name());
                            d.setGoodsId(String.valueOf(g.getGoods_id()));
                            d.setImage(g.getGoods_image());
                            list1.add(d);
                        }
                        data.setGoods(list1);
                        list.add(data);
                    }
                }
                // The adapter is told to redraw in every case, including after an error reply that
                // emptied the list.
                adapter.notifyDataSetChanged();
            }
        },new ServiceFollowUpHistoryPostBean(JingKeYunApp.getApp().getCellPhoneNum()));
    }
    /**
     * The data is fetched again each time the fragment comes back on screen, so changes made
     * elsewhere show up.
     */
    @Override
    public void onResume() {
        super.onResume();
       http();
    }
}
