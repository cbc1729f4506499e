/*
 * Shows the signed-in member's saved stores as a list with two modes: a swipe mode, where rows
 * slide open, and an edit mode, which shows a bottom bar with select-all and delete. onCreateView
 * reads "isHave" and "ID" from the arguments. When isHave is false, it shows a fixed empty-state
 * page and leaves every list member unset. Otherwise init starts the favourites request, both
 * adapters are built over the same list, and the list starts in swipe mode. setEdit swaps between
 * the adapters, and the SwipeView callbacks track open rows so that opening one closes the others.
 */
package com.syvalin.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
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
import com.syvalin.adapter.DoorsAdapter;
import com.syvalin.adapter.DoorsNoMoveAdapter;
import com.syvalin.data.DoorsData;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.DoorFavoListBean;
import com.syvalin.http.bean.DoorFavoListDataInfoBean;
import com.syvalin.http.post.GoodFavoListPostBean;
import com.syvalin.listener.ItemOnScrollListener;
import com.syvalin.view.SwipeView;

import java.util.ArrayList;
import java.util.List;

public class MyCollectDoorFragment extends Fragment implements SwipeView.OnSwipeStatusChangeListener {
    public static final String TAG = "-ljc -- MyCollectDoorFragment";

    private ListView                listView;
    /**
     * Rows shown by both adapters; filled only by the reply in init, and left null when the
     * empty-state page is shown.
     */
    private List<DoorsData>         list;
    private DoorsData               data;
    public DoorsAdapter             doorsAdapter;
    public DoorsNoMoveAdapter       doorsNoMoveAdapter;
    /**
     * Rows currently open; shared with DoorsAdapter and with every ItemOnScrollListener set in
     * addAdapter.
     */
    private ArrayList<SwipeView>    swipeViewArrayList;
    /**
     * Current edit mode; new rows from the reply copy it as their checked flag, so rows arriving
     * after edit mode starts match the others.
     */
    private boolean                 isDelete = false;
    /**
     * Root view returned to the system; findId inflates it only while it is still null.
     */
    private View                    view;
    private LinearLayout            layout;
    private TextView                selectAllTextView;
    private TextView                deleteTextView;
    private String                  userId;
    private TextView                warnText;
    private TextView                wayText;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // getArguments is read without a null check, so the fragment must be created with
        // arguments; a missing "isHave" counts as false and gives the empty page.
        boolean isHave = bundle.getBoolean("isHave", false);
        userId         = bundle.getString("ID");

        if (isHave) {
            findId(inflater);
            // init must run before the constructors below because it creates list and
            // swipeViewArrayList, which they receive; the reply later notifies both adapters.
            init();

            doorsAdapter      =  new DoorsAdapter(this, list, swipeViewArrayList, selectAllTextView, deleteTextView, layout, userId);
            doorsNoMoveAdapter = new DoorsNoMoveAdapter(this, list, selectAllTextView, deleteTextView, layout, userId);

            // Starts in swipe mode with the bottom bar hidden.
            addAdapter(1);
        } else {
            view   = inflater.inflate(R.layout.fragment_no_goods, null);
            warnText = (TextView) view.findViewById(R.id.fragment_no_warn);
            wayText  = (TextView) view.findViewById(R.id.fragment_no_way);

            warnText.setText(getResources().getString(R.string.have_not_attention_doors));
            wayText.setText(getResources().getString(R.string.have_no_door_way_info));
        }
        return view;
    }

    /**
     * post 0 is edit mode: it shows the bottom bar and the non-swiping adapter. post 1 is swipe
     * mode: it hides the bar. Any other value keeps the current adapter but still replaces the
     * scroll listener.
     */
    public void addAdapter(int post) {
        switch (post) {
            case 0:
                layout.setVisibility(View.VISIBLE);
                listView.setAdapter(doorsNoMoveAdapter);
                doorsNoMoveAdapter.notifyDataSetChanged();
                break;

            case 1:
                layout.setVisibility(View.GONE);
                listView.setAdapter(doorsAdapter);
                doorsAdapter.notifyDataSetChanged();
                break;
        }
        // A new listener is set on every switch, each holding the same open-rows list.
        listView.setOnScrollListener(new ItemOnScrollListener(swipeViewArrayList));
    }

    /**
     * With three rows and edit true, all three get isChecked true and the list switches to adapter
     * 0. Nothing happens when list is null, as on the empty page.
     */
    public void setEdit(boolean edit) {
        isDelete = edit;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setIsChecked(isDelete);
            }
            if (isDelete) {                                                    // 根据编辑状态改变注册器
                addAdapter(0);
            } else {
                addAdapter(1);
            }
        }
    }

    private void init() {
        Log.e(TAG, "ININININ!!!!!!!!!!!");
        list   = new ArrayList<>();
        swipeViewArrayList = new ArrayList<>();
        // Requests the member's favourites of type "store" using the member ID held by the app,
        // not the "ID" argument.
        HttpService.doorFavolist(getActivity(), new ShowData<DoorFavoListBean>() {
            @Override
            public void showData(DoorFavoListBean doorFavoListBean) {
                // Code 0 means success; any other code only shows the server's message, and the
                // list stays as it was.
                if (doorFavoListBean.getData().getCode() == 0) {
                    for (DoorFavoListDataInfoBean bean : doorFavoListBean.getData().getInfo()) {
                        data = new DoorsData();
                        data.setDoorsName(bean.getName());
                        data.setDoorsAddress(bean.getAddress());
                        data.setDoorView(bean.getImage());
                        data.setIsChecked(isDelete);
                        data.setId(bean.getId());

                        list.add(data);
                        Log.i(TAG,data.getId());
                        // Both adapters are notified after each added row, not once after the
                        // loop.
                        doorsAdapter.notifyDataSetChanged();
                        doorsNoMoveAdapter.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(getActivity(), doorFavoListBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new GoodFavoListPostBean("store", JingKeYunApp.getApp().getMemberID()));
    }

    @Override
    public void onClose(SwipeView swipeView) {
        swipeViewArrayList.remove(swipeView);
    }

    @Override
    public void onOpen(SwipeView swipeView) {
        // A row that is already recorded is ignored; otherwise every open row is closed before
        // this one is recorded.
        if (!swipeViewArrayList.contains(swipeView)) {
            closeAllSwipeView();
            swipeViewArrayList.add(swipeView);
        }
    }

    @Override
    public void onSwiping(SwipeView swipeView) {
        // Starting to drag a row that is not open closes the open ones, so two rows are not shown
        // open at once while swiping.
        if (!swipeViewArrayList.contains(swipeView)) {
            closeAllSwipeView();
        }
    }

    private void closeAllSwipeView() {
        for (SwipeView swipeView : swipeViewArrayList) {
            swipeView.close();
        }
    }

    /**
     * Runs its lookups only on the first call; later calls keep the views already found.
     */
    private void findId(LayoutInflater inflater) {
        if (view == null) {
            view               = inflater.inflate(R.layout.fragment_doors, null);
            listView           = (ListView)   view.findViewById(R.id.fragment_doors_listView);
            selectAllTextView  = (TextView)   view.findViewById(R.id.fragment_doors_all_click);
            deleteTextView     = (TextView)   view.findViewById(R.id.fragment_doors_bottom_delete);
            layout             = (LinearLayout) view.findViewById(R.id.fragment_doors_bottom);
        }
    }
}
