/*
 * Lists after-sale orders from serviceFollowUpList, keyed by the member ID stored in JingKeYunApp.
 * initData binds an AfterSaleAdapter in mode 0 to the fragment's own list, then fetches. onResume
 * fetches again. Each reply clears the list and, on code 0, turns each order and its goods into
 * AfterSaleData and AfterSaleGoodsData. Any other code shows the server's message in a toast.
 */
package com.syvalin.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.JingKeYunApp;
import com.syvalin.R;
import com.syvalin.adapter.AfterSaleAdapter;
import com.syvalin.data.AfterSaleData;
import com.syvalin.data.AfterSaleGoodsData;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.ServiceFollowUpListBean;
import com.syvalin.http.bean.ServiceFollowUpListDataListBean;
import com.syvalin.http.bean.ServiceFollowUpListDataListGoodsBean;
import com.syvalin.http.post.ServiceFollowUpListPostBean;

import java.util.ArrayList;
import java.util.List;

public class ApplyAfterSaleFragment extends Fragment {
    private ListView listView;
    private AfterSaleAdapter adapter;
    /**
     * The adapter holds this same list, so replies change it in place and never replace it.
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
        adapter = new AfterSaleAdapter(getActivity(),list,0);
        listView.setAdapter(adapter);
        http();
    }
    //请求网络数据
    public void http(){
        HttpService.serviceFollowUpList(getActivity(), new ShowData<ServiceFollowUpListBean>() {
            @Override
            public void showData(ServiceFollowUpListBean serviceFollowUpListBean) {
                // The list is cleared before the code check, so a failed reply leaves an empty
                // list under the toast.
                list.clear();
                if (serviceFollowUpListBean.getData().getCode() == 0) {
                    for (ServiceFollowUpListDataListBean l : serviceFollowUpListBean.getData().getList()) {
                        AfterSaleData data = new AfterSaleData();
                        data.setOrderNumber(l.getOrder_sn());
                        data.setOrderId(l.getOrder_id());
                        data.setOrderTime(l.getAdd_time());
                        List<AfterSaleGoodsData> goods = new ArrayList<AfterSaleGoodsData>();
                        // The order is added only inside this check. An order whose goods are null
                        // or empty is dropped from the list altogether.
                        if(l.getGoods() !=null && l.getGoods().size()>0){
                        for (ServiceFollowUpListDataListGoodsBean g : l.getGoods()) {
                            AfterSaleGoodsData goodsData = new AfterSaleGoodsData();
                            goodsData.setGoodsId(g.getGoods_id());
                            goodsData.setGoodsName(g.getGoods_name());
                            goodsData.setGoodsImage(g.getGoods_image());
                            goods.add(goodsData);
                        }
                        data.setList(goods);
                        list.add(data);
                    }
                   }
              }else{
                    // Only the server's msg text is shown here, and the list stays empty.
                    Toast.makeText(getActivity(),serviceFollowUpListBean.getData().getMsg(),Toast.LENGTH_SHORT).show();
                }
                // The adapter is told to redraw after both success and failure.
                adapter.notifyDataSetChanged();

            }
        },new ServiceFollowUpListPostBean(JingKeYunApp.getApp().getMemberID()));
    }
    /**
     * Each time the fragment resumes, the list is fetched again. On first display this follows the
     * fetch in initData.
     */
    @Override
    public void onResume() {
        super.onResume();
        http();
    }
}
