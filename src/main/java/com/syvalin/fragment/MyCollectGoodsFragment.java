/*
 * Shows the signed-in member's saved goods in a list that has a swipe mode and an edit mode with a
 * select-all and delete bar. When the "isHave" argument is false, onCreateView shows a fixed
 * "nothing followed" page and skips every list member. Otherwise it finds the views, starts the
 * goods favourites request, builds a swiping and a non-swiping adapter over the same list, and
 * starts in swipe mode. setEdit sets every row's changed flag and swaps adapters through
 * addAdapter. The SwipeView callbacks keep swipeViewArrayList holding the open rows.
 */
package com.syvalin.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.JingKeYunApp;
import com.syvalin.R;
import com.syvalin.adapter.GoodsAdapter;
import com.syvalin.adapter.GoodsNoMoveAdapter;
import com.syvalin.data.GoodsData;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.GoodFavoListBean;
import com.syvalin.http.bean.GoodFavoListDataInfoBean;
import com.syvalin.http.post.GoodFavoListPostBean;
import com.syvalin.listener.ItemOnScrollListener;
import com.syvalin.view.SwipeView;

import java.util.ArrayList;
import java.util.List;

public class MyCollectGoodsFragment extends Fragment implements SwipeView.OnSwipeStatusChangeListener {
    public static final String TAG = "-ljc -- MyCollectGoodsFragment";

    private ListView                  listView;
    /**
     * Shared by both adapters; created in init and still null on the empty page, which is what
     * setEdit checks.
     */
    private List<GoodsData>           list;
    /**
     * Holds the row last built by the reply loop.
     */
    private GoodsData                 date;
    public GoodsAdapter               goodsAdapter;
    public GoodsNoMoveAdapter         goodsNoMoveAdapter;
    /**
     * Open rows; the swiping adapter and each scroll listener receive this same list.
     */
    private ArrayList<SwipeView>      swipeViewArrayList;
    /**
     * Edit-mode flag; rows built after it changes take its value as their initial changed flag.
     */
    private boolean                   isDelete = false;
    private View                      view;
    private LinearLayout              layout;
    private TextView                  selectAllTextView;
    private TextView                  deleteTextView;
    private String                    userId;
    private TextView                  warnText;
    private TextView                  wayText;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        // The "ID" argument goes only to the adapters; the request itself uses the member ID from
        // the app.
        userId        = bundle.getString("ID");
        boolean isHave = bundle.getBoolean("isHave", false);

        if (isHave) {
            findId(inflater);
            // Must come before the adapter constructors because it creates the two lists they are
            // given.
            init();
            goodsAdapter    =  new GoodsAdapter(this, list, swipeViewArrayList, selectAllTextView, deleteTextView, layout, userId);
            goodsNoMoveAdapter = new GoodsNoMoveAdapter(this, list, selectAllTextView, deleteTextView, layout, userId);

            addAdapter(1);                             // 默认显示左右滑动状态
        } else {
            view   = inflater.inflate(R.layout.fragment_no_goods, null);
            warnText = (TextView) view.findViewById(R.id.fragment_no_warn);
            wayText  = (TextView) view.findViewById(R.id.fragment_no_way);

            warnText.setText(getResources().getString(R.string.have_not_attention_goods));
            wayText.setText(getResources().getString(R.string.have_no_goods_way_info));
        }
        return view;
    }

    /**
     * 0 shows the bottom bar with goodsNoMoveAdapter for editing; 1 hides the bar and uses the
     * swiping goodsAdapter. Other values only reset the scroll listener.
     */
    public void addAdapter(int post) {
        switch (post) {
            case 0:
                layout.setVisibility(View.VISIBLE);
                listView.setAdapter(goodsNoMoveAdapter);
                goodsNoMoveAdapter.notifyDataSetChanged();
                break;

            case 1:
                layout.setVisibility(View.GONE);
                listView.setAdapter(goodsAdapter);
                goodsAdapter.notifyDataSetChanged();
                break;
        }
        // Replaced on every mode switch; each listener is built over swipeViewArrayList.
        listView.setOnScrollListener(new ItemOnScrollListener(swipeViewArrayList));
    }

    private void init() {
        list = new ArrayList<>();
        swipeViewArrayList = new ArrayList<>();
        // Asks for favourites of type "goods" for the app's member ID; rows arrive later through
        // showData.
        HttpService.goodFavolist(getActivity(), new ShowData<GoodFavoListBean>() {
            @Override
            public void showData(GoodFavoListBean goodFavoListBean) {
                // A non-zero code only shows the server's message and adds no rows.
                if (goodFavoListBean.getData().getCode() == 0) {
                    for (GoodFavoListDataInfoBean bean : goodFavoListBean.getData().getInfo()) {
                        date = new GoodsData();
                        date.setGoodsView(bean.getGoods_image());
                        date.setGoodsId(bean.getGoods_id());
                        date.setAdvert(bean.getGoods_jingle());
                        date.setGoodsInfo(bean.getGoods_name());
                        date.setGoodsMoney(bean.getGoods_price());
                        // New rows follow the current mode; for example, rows arriving after
                        // setEdit(true) start with the flag set to true.
                        date.setIsChanged(isDelete);
                        list.add(date);

                        // Notifies both adapters after each row, so the one not shown stays in
                        // step with the list too.
                        goodsAdapter.notifyDataSetChanged();
                        goodsNoMoveAdapter.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(getActivity(), goodFavoListBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new GoodFavoListPostBean("goods", JingKeYunApp.getApp().getMemberID()));

    }

    public void setEdit(boolean edit) {
        isDelete = edit;
        // list is null when the empty page was shown, so the call has no effect there.
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setIsChanged(isDelete);
            }
            // true switches to 0 (edit bar shown); false switches to 1 (swipe mode).
            if (isDelete) {                                   // 根据编辑状态改变注册器
                addAdapter(0);
            } else {
                addAdapter(1);
            }
        }
    }

    private void findId(LayoutInflater inflater) {
        // Inflates and looks up the views only once; later calls keep the existing references.
        if (view == null) {
            view               = inflater.inflate(R.layout.fragment_goods, null);
            listView           = (ListView)   view.findViewById(R.id.fragment_goods_listView);
            selectAllTextView  = (TextView)   view.findViewById(R.id.fragment_goods_all_click);
            deleteTextView     = (TextView)   view.findViewById(R.id.fragment_goods_bottom_delete);
            layout             = (LinearLayout) view.findViewById(R.id.fragment_goods_bottom);
        }
    }

    @Override
    public void onClose(SwipeView swipeView) {
        swipeViewArrayList.remove(swipeView);
    }

    @Override
    public void onOpen(SwipeView swipeView) {
        // Already-open rows are skipped; otherwise the open ones are closed and this row is
        // recorded.
        if (!swipeViewArrayList.contains(swipeView)) {
            closeAllSwipeView();
            swipeViewArrayList.add(swipeView);
        }
    }

    @Override
    public void onSwiping(SwipeView swipeView) {
        // Dragging a row that is not recorded closes every recorded row first.
        if (!swipeViewArrayList.contains(swipeView)) {
            closeAllSwipeView();
        }
    }

    private void closeAllSwipeView() {
        for (SwipeView swipeView : swipeViewArrayList) {
            swipeView.close();
        }
    }
}
