/*
 * Lists return orders from serviceRefundList, keyed by the "user_id" read from DataStore. The
 * pattern is the same as the other list fragments. An AfterSaleAdapter in mode 1 is bound to the
 * fragment's list, which is fetched on creation and again on each resume. Each reply clears the
 * list and, on code 0, turns each order and its goods into AfterSaleData entries, then tells the
 * adapter to redraw. Orders come from getInfo(), and a failed reply shows no message.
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
import com.syvalin.adapter.AfterSaleAdapter;
import com.syvalin.data.AfterSaleData;
import com.syvalin.data.AfterSaleGoodsData;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.ServiceRefundListBean;
import com.syvalin.http.bean.ServiceRefundListDataListBean;
import com.syvalin.http.bean.ServiceRefundListDataListGoodsBean;
import com.syvalin.http.post.ServiceRefundListPostBean;

import java.util.ArrayList;
import java.util.List;

public class ApplyReturnFragment extends Fragment {

    private ListView listView;
    private AfterSaleAdapter adapter;
    /**
     * This is the list the adapter reads. It is refilled in place so the adapter's reference stays
     * valid.
     */
    private List<AfterSaleData> list = new ArrayList<AfterSaleData>();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_apply_fragment,null);
        listView = (ListView)v.findViewById(R.id.fragment_apply_fragment_listView);
        initData();

        return v;
    }

    /*
    初始化数据
     */
    private void initData() {
        adapter = new AfterSaleAdapter(getActivity(),list,1);
        listView.setAdapter(adapter);
        http();
    }
    // 请求网络的数据
    public void http(){
        HttpService.serviceRefundList(getActivity(), new ShowData<ServiceRefundListBean>() {
            @Override
            public void showData(ServiceRefundListBean serviceRefundListBean) {
                // The list is cleared first, so any nonzero code leaves it empty on screen.
                list.clear();
             if(serviceRefundListBean.getData().getCode()==0) {
                 for (ServiceRefundListDataListBean b : serviceRefundListBean.getData().getInfo()) {
                     AfterSaleData data = new AfterSaleData();
                     data.setOrderNumber(b.getOrder_sn());
                     data.setOrderId(b.getOrder_id());
                     data.setOrderTime(b.getAdd_time());
                     List<AfterSaleGoodsData> list1 = new ArrayList<AfterSaleGoodsData>();
                     // Every order is added, even one whose goods list has no entries, unlike the
                     // after-sale list, which skips such orders.
                     for (ServiceRefundListDataListGoodsBean g : b.getGoods()) {
                         AfterSaleGoodsData data1 = new AfterSaleGoodsData();
                         data1.setGoodsId(g.getGoods_id());
                         data1.setGoodsImage(g.getGoods_image());
                         data1.setGoodsName(g.getGoods_name());
                         list1.add(data1);
                     }
                     data.setList(list1);
                     list.add(data);
                 }
             }
                // The adapter is told to redraw after every reply, good or bad.
                adapter.notifyDataSetChanged();
            }
        },new ServiceRefundListPostBean(DataStore.getString("user_id")));

    }

    /**
     * The list is fetched again on each resume, so the data stays current after the user comes
     * back from another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
            http();
    }
}
