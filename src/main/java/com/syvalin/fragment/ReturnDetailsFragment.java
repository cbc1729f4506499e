/*
 * Shows the current user's refund history in a list. The view is inflated and its ListView gets an
 * adapter over the fragment's own list. A request keyed by the stored user id is then sent. The
 * response callback rebuilds that same list from the returned orders and their goods, then tells
 * the adapter to redraw.
 */
package com.syvalin.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.bm.base.DataStore;
import com.bm.base.interfaces.ShowData;
import com.syvalin.R;
import com.syvalin.adapter.RefundAdapter;
import com.syvalin.data.RefundData;
import com.syvalin.data.RefundGoodsData;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.ServiceRefundHistoryBean;
import com.syvalin.http.bean.ServiceRefundHistoryDataListBean;
import com.syvalin.http.bean.ServiceRefundHistoryDataListGoodsBean;
import com.syvalin.http.post.ServiceRefundHistoryPostBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 退货Fragment
 *
 */
public class ReturnDetailsFragment extends Fragment {

    private ListView            listView;
    /**
     * Created once and handed to the adapter in initData; the response callback refills this
     * instance in place rather than replacing it.
     */
    private List<RefundData>    list    = new ArrayList<RefundData>();
    private RefundAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_apply_fragment,null);
        listView = (ListView) v.findViewById(R.id.fragment_apply_fragment_listView);
        initData();
        return v;
    }

    private void initData() {
        // The adapter must exist before http() runs, since the response callback calls
        // notifyDataSetChanged on it.
        adapter = new RefundAdapter(getActivity(),list,1);
        listView.setAdapter(adapter);
        http();
    }

    /**
     * http请求
     */
    public void http(){
        HttpService.serviceRefundHistory(getActivity(), new ShowData<ServiceRefundHistoryBean>() {
            @Override
            public void showData(ServiceRefundHistoryBean serviceRefundHistoryBean) {
                // Cleared before the code check, so a nonzero code or a null info leaves the list
                // empty instead of keeping the previous rows.
                list.clear();

                if(serviceRefundHistoryBean.getData().getCode() == 0 && serviceRefundHistoryBean.getData().getInfo() != null){
                    List<ServiceRefundHistoryDataListBean> bean = serviceRefundHistoryBean.getData().getInfo();
                    for(ServiceRefundHistoryDataListBean item:bean){
                        RefundData data = new RefundData();
                        // Each order gets its own fresh goods list, filled from that order's goods
                        // and attached after the inner loop.
                        List<RefundGoodsData> goods = new ArrayList<RefundGoodsData>();
                        data.setOrderId(item.getOrder_id());
                        data.setOrderNumber(item.getOrder_sn());
                        data.setState(Integer.valueOf(item.getRefund_state()));
                        data.setSellerState(Integer.valueOf(item.getSeller_state()));
                        data.setTime(Long.valueOf(item.getAdd_time()));
                        for (ServiceRefundHistoryDataListGoodsBean bean1 : item.getGoods()) {
                            RefundGoodsData goodsData = new RefundGoodsData();
                            goodsData.setName(bean1.getGoods_name());
                            goodsData.setGoodsId(bean1.getGoods_id());
                            goodsData.setImage(bean1.getGoods_image());
                            goods.add(goodsData);
                        }
                        data.setGoods(goods);
                        list.add(data);
                    }

                }

                // Runs on both the success and failure paths, so the list view reflects the
                // cleared or refilled contents either way.
                adapter.notifyDataSetChanged();

            }
        },new ServiceRefundHistoryPostBean(DataStore.getString("user_id")));
    }

}
