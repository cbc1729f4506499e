/*
 * Shows a paged grid of cases that can be filtered by class, sorted by newest, and narrowed to the
 * user's area. Shared query fields (type, arrangeType, area, page) feed every list request. Filter
 * actions reset page to 1 and clear mList before fetching again. Pulling up from the end
 * increments page and appends the next ten results. Class names and their ids come from a separate
 * request that also wires up the popup.
 */
package com.syvalin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.syvalin.R;
import com.syvalin.adapter.CaseListAdapter;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.CaseGetCaseListBean;
import com.syvalin.http.bean.CaseGetCaseListInfoBean;
import com.syvalin.http.bean.CaseGetTypeBean;
import com.syvalin.http.bean.CaseGetTypeInfoBean;
import com.syvalin.http.post.CaseGetCaseListPostBean;
import com.syvalin.http.post.CaseGetTypePostBean;
import com.syvalin.view.MyPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class CaseListActivity extends AddressActivity implements View.OnClickListener {
    private GridView mGridView = null;
    private TextView classIf, newest, surround;
    public static final String TAG = "-------CaseListActivity ------xyz ----";
    private CaseListAdapter mAdapter;
    private PullToRefreshGridView pullToRefreshGridView;
    private List<CaseGetCaseListInfoBean> mList = new ArrayList<>();

    /**
     * Label for the sort control; only its single entry is ever shown.
     */
    private String[] items = {"最新"};
    private MyPopupWindow classPPW;
    private List<String> types;
    private List<Integer> types_values;
    /**
     * Page number sent with each request, starting at 1; pulling from the end increments it, and
     * every filter change sets it back to 1.
     */
    private int page = 1;
    /**
     * Sort order sent to the server; the newest control toggles it between "DESC" and "ASC".
     */
    private String arrangeType = "DESC";
    /**
     * Empty until the area control is used; afterwards later pages keep the same area filter.
     */
    private String area = "";
    /**
     * Class id used as the filter; 0 until a class is picked from the popup.
     */
    private int type = 0;
    /**
     * Scratch holder reused by both list callbacks; each result is copied into a new instance
     * before it is added to mList.
     */
    private CaseGetCaseListInfoBean mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_list);
        setTitle(R.string.case_list);
        init();
        initInfo();

        // Item position indexes mList directly, since mList is the adapter's backing list.
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(CaseListActivity.this, ExampleDetailActivity.class);
                // The article id is passed to the detail screen under the key "case_address_id".
                intent.putExtra("case_address_id", mList.get(i).getArticle_id());
                startActivity(intent);
            }
        });
    }

    /**
     * Requests one page of ten with the current filters and appends the results. A code-0 reply
     * whose list is null leaves mList unchanged.
     */
    private void initInfo() {
        HttpService.caseGetCaseList(this, new ShowData<CaseGetCaseListBean>() {
            @Override
            public void showData(CaseGetCaseListBean caseGetCaseListBean) {
                if (caseGetCaseListBean.getData().getCode() == 0) {
                    if (caseGetCaseListBean.getData().getList() != null) {
                        for (CaseGetCaseListInfoBean b : caseGetCaseListBean.getData().getList()) {
                            mData = new CaseGetCaseListInfoBean();
                            mData.setArticle_image(b.getArticle_image());
                            mData.setArticle_id(b.getArticle_id());
                            mData.setArticle_title(b.getArticle_title());
                            mData.setArea(b.getArea());
                            mList.add(mData);
                        }

                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(CaseListActivity.this, caseGetCaseListBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new CaseGetCaseListPostBean(type, arrangeType, area, page, 10));
    }


    private void init() {
        pullToRefreshGridView = (PullToRefreshGridView) findViewById(R.id.activity_case_list_grid_view);
        classIf = (TextView) findViewById(R.id.activity_case_list_class);
        newest = (TextView) findViewById(R.id.activity_case_list_new);
        surround = (TextView) findViewById(R.id.activity_case_list_case);

        mAdapter = new CaseListAdapter(mList, CaseListActivity.this);
        mGridView = pullToRefreshGridView.getRefreshableView();
        // Only the pull-up gesture at the end is enabled, and it loads the next page.
        pullToRefreshGridView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

        mGridView.setAdapter(mAdapter);

        pullToRefreshGridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<GridView>() {
            @Override
            public void onRefresh(PullToRefreshBase<GridView> refreshView) {
                // Page is advanced before the request. For example, after page 1, a pull asks for
                // page 2 and its items are appended.
                page++;
                initInfo();
                // The refresh indicator is closed right away; it does not wait for the response.
                refreshView.onRefreshComplete();
            }
        });

        classIf.setText("分类");
        classIf.setOnClickListener(this);
        newest.setText(items[0]);
        newest.setOnClickListener(this);
        surround.setOnClickListener(this);

        classPPW = new MyPopupWindow(this);
        types = new ArrayList<>();
        // types and types_values are parallel lists, so a popup position gives both a class name
        // and its id.
        types_values = new ArrayList<>();
        HttpService.caseGetType(this, new ShowData<CaseGetTypeBean>() {
            @Override
            public void showData(CaseGetTypeBean caseGetTypeBean) {
                if (caseGetTypeBean.getData().getCode() == 0) {
                    for (CaseGetTypeInfoBean b : caseGetTypeBean.getData().getList()) {
                        types.add(b.getClass_name());
                        types_values.add(Integer.valueOf(b.getClass_id()));
                    }
                    classPPW.changeData(types);
                    classPPW.setOnPopupWindowClickListener(new MyPopupWindow.OnPopupWindowClickListener() {
                        @Override
                        public void onPopupWindowItemClick(int position) {
                            classIf.setText(types.get(position));
                            // The class id replaces the filter, and the page is reset and the list
                            // cleared so the filtered results are not mixed with earlier ones.
                            type = types_values.get(position);
                            page = 1;
                            mList.clear();
                            mAdapter.notifyDataSetChanged();
                            initInfo();
                        }
                    });
                } else {
                    Toast.makeText(CaseListActivity.this, caseGetTypeBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new CaseGetTypePostBean());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_case_list_class:
                // The popup drops below the class label, shifted 20 pixels to the left.
                classPPW.showAsDropDown(classIf, -20, 0);
                break;
            case R.id.activity_case_list_new:
                // Each tap flips the order, e.g. DESC to ASC, and both branches reset page and
                // clear mList before fetching again.
                if (arrangeType.equals("DESC")) {
                    arrangeType = "ASC";
                    page = 1;
                    mList.clear();

                } else if (arrangeType.equals("ASC")) {
                    mList.clear();
                    page = 1;
                    arrangeType = "DESC";
                }
                mAdapter.notifyDataSetChanged();
                initInfo();
                break;
            case R.id.activity_case_list_case:
                String provinceID = localProvince;
                String cityID = localCity;
                String areaID = localarea;
                // The inherited province, city and area values are joined as "province,city,area"
                // and stored in area for later pages.
                String localAreaInfo = provinceID + "," + cityID + "," + areaID;
                area = localAreaInfo;
                page = 1;

                // This request is sent directly rather than through initInfo. mList is cleared
                // only when a code-0 reply arrives, so its results replace the grid instead of
                // adding to it.
                HttpService.caseGetCaseList(this, new ShowData<CaseGetCaseListBean>() {
                    @Override
                    public void showData(CaseGetCaseListBean caseGetCaseListBean) {
                        if (caseGetCaseListBean.getData().getCode() == 0) {
                            mList.clear();
                            if (caseGetCaseListBean.getData().getList() != null) {
                                for (CaseGetCaseListInfoBean b : caseGetCaseListBean.getData().getList()) {
                                    mData = new CaseGetCaseListInfoBean();
                                    mData.setArticle_image(b.getArticle_image());
                                    mData.setArticle_id(b.getArticle_id());
                                    mData.setArticle_title(b.getArticle_title());
                                    mData.setArea(b.getArea());
                                    mList.add(mData);
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(CaseListActivity.this, caseGetCaseListBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new CaseGetCaseListPostBean(type, arrangeType, localAreaInfo, 1, 10));

                break;
        }
    }
}
