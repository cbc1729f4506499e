/*
 * Shows the user's saved cases in a grid, or a message screen when the caller's "isHave" argument
 * is false. With cases, init starts a favourites request whose reply appends to the list that the
 * CasesAdapter also holds, so each notifyDataSetChanged shows the new items. setEdit and
 * addAdapter switch between browsing and editing: the edit flag is copied into every item, and the
 * bottom bar is shown or hidden. Tapping a cell opens the case's detail screen using the id of the
 * item at that position.
 */
package com.syvalin.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.JingKeYunApp;
import com.syvalin.R;
import com.syvalin.activity.ExampleDetailActivity;
import com.syvalin.adapter.CasesAdapter;
import com.syvalin.data.CasesData;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.CaseFavoListBean;
import com.syvalin.http.bean.CaseFavoListDataInfoBean;
import com.syvalin.http.post.GoodFavoListPostBean;

import java.util.ArrayList;
import java.util.List;

public class MyCollectCasesFragment extends Fragment {
    public static final String TAG = "-app -- MyCollectCasesFragment";

    private View view;
    private List<CasesData> list;
    /**
     * Current edit state; setEdit changes it, and items added later by init take it too.
     */
    private boolean isDelete = false;
    private CasesAdapter casesAdapter;
    private GridView gridView;
    private TextView deleteTextView;
    private TextView selectAllTextView;
    private LinearLayout layout;
    //无收藏时显示的信息
    private TextView warnText;
    private TextView wayText;
    private String userId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments must be set by the caller; a missing "isHave" counts as false and gives the
        // message screen, and "ID" is handed to the adapter.
        Bundle bundle = getArguments();
        boolean isHave = bundle.getBoolean("isHave", false);
        userId = bundle.getString("ID");
        if (isHave) {
            findId(inflater);
            init();
            // The adapter gets the same list object that init fills, so later appends show after a
            // notifyDataSetChanged.
            casesAdapter = new CasesAdapter(this, list, selectAllTextView,
                    deleteTextView, layout, userId);
            // Mode 1 starts the grid in browse mode with the bottom bar hidden.
            addAdapter(1);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), ExampleDetailActivity.class);
                    // The position indexes the shared list, so it matches the adapter's cell
                    // order.
                    intent.putExtra("case_address_id", list.get(position).getId());
                    getActivity().startActivity(intent);
                }
            });
        } else {
            // On this branch list, gridView and layout stay null, and the message layout is
            // returned as the root.
            view = inflater.inflate(R.layout.fragment_no_goods, null);
            warnText = (TextView) view.findViewById(R.id.fragment_no_warn);
            wayText = (TextView) view.findViewById(R.id.fragment_no_way);
            warnText.setText("还没有关注过案例！");
            wayText.setText("你可以将经常浏览的门店添加关\n    注,方便下次直接浏览");
        }

        return view;
    }

    /**
     * 添加，替换适配器
     *
     * @param post ==0 正在编辑状态 == 1 编辑完成状态
     */
    public void addAdapter(int post) {
        // Mode 0 shows the bottom bar and mode 1 hides it; both set the same adapter again and
        // refresh it, and any other value does nothing.
        switch (post) {
            case 0:
                layout.setVisibility(View.VISIBLE);
                gridView.setAdapter(casesAdapter);
                casesAdapter.notifyDataSetChanged();
                break;
            case 1:
                layout.setVisibility(View.GONE);
                gridView.setAdapter(casesAdapter);
                casesAdapter.notifyDataSetChanged();
                break;
        }
    }


    /**
     * 设置编辑状态
     **/
    public void setEdit(boolean edit) {
        isDelete = edit;
        // The list is null when the fragment took the message-screen branch, so only a log line is
        // written.
        if (list == null) {
            Log.e("setEdit", "NULL");
        } else {
            for (int i = 0; i < list.size(); i++) {
                // Every item's checked flag is set to the new edit state before the grid is
                // redrawn.
                list.get(i).setIsChecked(isDelete);
            }
            if (isDelete) {
                addAdapter(0);
            } else {
                addAdapter(1);
            }
        }
    }

    private void init() {
        // A new empty list is made on each call, replacing the old one.
        list = new ArrayList<CasesData>();
        // Asks for the current member's favourites of type "case", with the member id taken from
        // the application object.
        HttpService.caseFavolist(getActivity(), new ShowData<CaseFavoListBean>() {
            @Override
            public void showData(CaseFavoListBean dataBean) {

                if (dataBean.getData().getCode()==0){
                // On code 0 each info entry becomes one CasesData, and the adapter is refreshed
                // after each append; on any other code the server message is shown as a toast.
                for (CaseFavoListDataInfoBean bean : dataBean.getData().getInfo()) {
                    CasesData data = new CasesData();
                    data.setCaseName(bean.getArticle_title());
                    data.setCaseAddress(bean.getArea());
                    data.setCaseView(bean.getArticle_image());
                    data.setId(bean.getArticle_id());
                    data.setIsChecked(isDelete);
                    list.add(data);
                    casesAdapter.notifyDataSetChanged();
                 }
                } else{
                    Toast.makeText(getActivity(),dataBean.getData().getMsg(),Toast.LENGTH_SHORT).show();
                }

            }

        }, new GoodFavoListPostBean
                ("case",JingKeYunApp.getApp().getMemberID() ));
    }


    private void findId(LayoutInflater inflater) {
        // The inflated grid layout becomes the fragment's root view, which onCreateView returns.
        view = inflater.inflate(R.layout.fragment_cases, null);
        gridView = (GridView) view.findViewById(R.id.fragment_cases_gridView);
        selectAllTextView = (TextView) view.findViewById(R.id.fragment_case_all_click);
        deleteTextView = (TextView) view.findViewById(R.id.fragment_case_bottom_delete);
        layout = (LinearLayout) view.findViewById(R.id.fragment_case_bottom);
    }
}
