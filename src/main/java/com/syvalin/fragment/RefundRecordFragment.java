/*
 * Lists the user's past refund records and reloads them every time the fragment resumes.
 * onCreateView finds the ListView, and initData then attaches a new list and adapter and asks for
 * the history with the user id from DataStore. The reply clears the list and adds entries only
 * when the code is 0 and the list field is present.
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
import com.syvalin.adapter.RefundRecordFragmentAdapter;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.ServiceReturnHistoryBean;
import com.syvalin.http.bean.ServiceReturnListDataListBean;
import com.syvalin.http.post.ServiceReturnHistoryPostBean;

import java.util.ArrayList;
import java.util.List;

public class RefundRecordFragment extends Fragment {
    private ListView listView;
    private RefundRecordFragmentAdapter refundAdapter;
    private List<ServiceReturnListDataListBean> list;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_apply_fragment, null);
        listView = (ListView) v.findViewById(R.id.fragment_apply_fragment_listView);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on each resume, so returning to the screen fetches the history again.
        initData();
    }


    public void initData() {
        // Replaced on each load; the adapter built next is given this new list.
        list = new ArrayList<>();

        refundAdapter = new RefundRecordFragmentAdapter(list,getActivity());
        listView.setAdapter(refundAdapter);

        HttpService.serviceReturnHistory(getActivity(),new ShowData<ServiceReturnHistoryBean>() {
            @Override
            public void showData(ServiceReturnHistoryBean serviceReturnListBean) {
                // Clearing first keeps a failed or empty reply from showing old rows.
                list.clear();

                if (serviceReturnListBean.getData().getCode() == 0 ) {
                    // Reads getList, not getInfo; null is treated like no records.
                    if (serviceReturnListBean.getData().getList() != null) {
                        for (ServiceReturnListDataListBean bean : serviceReturnListBean.getData().getList()) {
                            list.add(bean);
                        }
                    }
                }
                // Notified in every case, so an empty result also redraws.
                refundAdapter.notifyDataSetChanged();
            }
        },new ServiceReturnHistoryPostBean(DataStore.getString("user_id")));
    }
}
