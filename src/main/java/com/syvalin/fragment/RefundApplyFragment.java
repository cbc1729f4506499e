/*
 * Lists the user's refund applications and reloads them each time the fragment resumes.
 * onCreateView only finds the ListView. setData, called from onResume, builds a fresh list and
 * adapter, attaches them, then requests the list with the user id stored in DataStore. The reply
 * clears the list, copies the entries when the code is 0 and info is present, and notifies the
 * adapter.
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
import com.syvalin.adapter.RefundApplyFragmentAdapter;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.ServiceReturnListBean;
import com.syvalin.http.bean.ServiceReturnListDataListBean;
import com.syvalin.http.post.ServiceReturnListPostBean;

import java.util.ArrayList;
import java.util.List;

public class RefundApplyFragment extends Fragment {

    private ListView listView;
    private List<ServiceReturnListDataListBean> dateList;
    private ServiceReturnListDataListBean bean;
    private RefundApplyFragmentAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_apply_fragment, null);
        listView = (ListView) view.findViewById(R.id.fragment_apply_fragment_listView);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here, not in onCreateView, refreshes the list on every return to this screen.
        setData();
    }


    public void setData() {
        // A new list and adapter on each call mean rows from the last load are gone until the
        // reply arrives.
        dateList = new ArrayList<>();

        adapter = new RefundApplyFragmentAdapter(dateList, getActivity());
        listView.setAdapter(adapter);
        HttpService.serviceReturnList(getActivity(),new ShowData<ServiceReturnListBean>() {
            @Override
            public void showData(ServiceReturnListBean serviceReturnListBean) {
                // Clearing first means a non-zero code or a null info gives an empty list.
                dateList.clear();
                if (serviceReturnListBean.getData().getCode()==0 && serviceReturnListBean.getData().getInfo()!=null){
                    // Copies every entry in server order.
                    for(int i = 0;i<serviceReturnListBean.getData().getInfo().size();i++){
                        bean = new ServiceReturnListDataListBean();
                        bean = serviceReturnListBean.getData().getInfo().get(i);
                        dateList.add(bean);
                    }
                }
                // Runs whether or not rows were added, so the empty result is shown too.
                adapter.notifyDataSetChanged();
            }
        },new ServiceReturnListPostBean(DataStore.getString("user_id")));
    }
}
