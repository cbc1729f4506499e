/*
 * Shows the signed-in member's messages, reloaded from the server on every resume, and lets the
 * user switch between a browsing mode with swipeable rows and an editing mode with check-all and
 * delete. displayInfo rebuilds the shared list from the response, and setStyle then chooses the
 * empty or non-empty layout and calls addListener(1) to install the browsing adapter.
 * addListener(2) puts the editing adapter over the same list. Deleting sends the checked ids as
 * one comma-joined string and drops the checked rows only once the server answers with code 0. The
 * swipe callbacks track open rows in unClosedSwipeViews, so opening or swiping a new row first
 * closes the recorded ones.
 */
package com.syvalin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.BaseActivity;
import com.syvalin.JingKeYunApp;
import com.syvalin.R;
import com.syvalin.adapter.InformationEditAdapter;
import com.syvalin.adapter.InformationUnEditAdapter;
import com.syvalin.data.InformationData;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.UserDeleteMsgBean;
import com.syvalin.http.bean.UserGetMsgListBean;
import com.syvalin.http.bean.UserGetMsgListDataListBean;
import com.syvalin.http.post.UserDeleteMsgPostBean;
import com.syvalin.http.post.UserGetMsgListPostBean;
import com.syvalin.listener.InformationHeadRightTextListener;
import com.syvalin.listener.InformationItemListener;
import com.syvalin.listener.ItemOnScrollListener;
import com.syvalin.util.TimeUtils;
import com.syvalin.view.SwipeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯中心
 *
 */
public class InformationActivity extends BaseActivity implements SwipeView.OnSwipeStatusChangeListener, View.OnClickListener {

    private InformationEditAdapter editAdapter;
    private InformationUnEditAdapter unEditAdapter;
    private TextView headRightText;
    private TextView informationIsNull, checkAllText, deleteText;
    private ListView listView;
    private LinearLayout bottomLayout;
    private InformationHeadRightTextListener headRightTextListener;
    /**
     * Rows currently swiped open; shared by reference with the browsing adapter and the scroll
     * listener that addListener(1) creates.
     */
    private ArrayList<SwipeView> unClosedSwipeViews;
    /**
     * displayInfo replaces this with a new object, and adapters and listeners only receive
     * whichever reference is current when addListener runs, which is why setStyle rebuilds them
     * after each fetch.
     */
    private List<InformationData> list = new ArrayList<InformationData>();
    /**
     * Scratch field reused for each row while a response is converted.
     */
    private InformationData data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);
        setTitle(R.string.information_centre);
        setRightText(R.string.compile);
        // Only looks up views and hides them here; the data is loaded in onResume.
        init();
    }

    /**
     * 初始化各控件
     */
    private void init() {
        unClosedSwipeViews = new ArrayList<SwipeView>();
        headRightText = (TextView) findViewById(R.id.head_right_text);
        informationIsNull = (TextView) findViewById(R.id.activity_information_null);
        listView = (ListView) findViewById(R.id.activity_information_listView);
        checkAllText = (TextView) findViewById(R.id.activity_information_check_all);
        deleteText = (TextView) findViewById(R.id.activity_information_delete);
        bottomLayout = (LinearLayout) findViewById(R.id.activity_information_bottom_layout);

        // Both stay hidden until the first response decides between the empty state and the list.
        informationIsNull.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
    }

    /**
     * 添加监听
     *
     * @param post 标识Adapter状态
     */
    public void addListener(int post) {
        // 1 means browsing with swipeable rows and 2 means editing with check boxes; any other
        // value only replaces the head listener below.
        switch (post) {
            case 1:
                unEditAdapter = new InformationUnEditAdapter(this, list, unClosedSwipeViews);
                listView.setAdapter(unEditAdapter);
                headRightText.setText(R.string.compile);
                bottomLayout.setVisibility(View.GONE);
                listView.setOnScrollListener(new ItemOnScrollListener(unClosedSwipeViews));
                headRightTextListener = new InformationHeadRightTextListener(this, list, post);
                break;
            case 2:
                editAdapter = new InformationEditAdapter(this, list);
                listView.setAdapter(editAdapter);
                headRightText.setText(R.string.finish);
                checkAllText.setOnClickListener(this);
                deleteText.setOnClickListener(this);
                bottomLayout.setVisibility(View.VISIBLE);
                // Receives the list, the adapter and the check-all label, so a tap in editing mode
                // can act on all three.
                InformationItemListener informationItemListener = new InformationItemListener(list, editAdapter, checkAllText);
                listView.setOnItemClickListener(informationItemListener);
                break;
        }
        // Runs for both modes and carries post and the current list; it replaces the listener
        // built inside case 1.
        headRightTextListener = new InformationHeadRightTextListener(this, list, post);
        headRightText.setOnClickListener(headRightTextListener);
    }

    /**
     * 根据list的size判断显示信息
     */
    private void setStyle() {
        // Both branches call addListener(1), so every reload returns the screen to browsing mode.
        if (list.size() == 0) {
            //无信息
            addListener(1);
            // With no messages the edit button is hidden, because there is nothing to edit.
            headRightText.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            informationIsNull.setVisibility(View.VISIBLE);
        } else {
            informationIsNull.setVisibility(View.GONE);
            headRightText.setVisibility(View.VISIBLE);
            addListener(1);
        }
    }

    /**
     * 填充数据
     */
    public void displayInfo() {
        // Starts a fresh list that the callback fills; adapters still point to the old list until
        // setStyle rebuilds them.
        list = new ArrayList<>();
        //通过网络请求，获取数据
        HttpService.userGetMsgList(this, new ShowData<UserGetMsgListBean>() {
            @Override
            public void showData(UserGetMsgListBean userGetMsgListBean) {
                // Code 0 means success; the request is sent with the member ID from the
                // application object.
                if (userGetMsgListBean.getData().getCode() == 0) {
                    for (UserGetMsgListDataListBean bean : userGetMsgListBean.getData().getList()) {
                        data = new InformationData();

                        data.setInfoId(bean.getMessage_id());

                        // An r_state of "1" gets the read icon and "2" the unread icon; any other
                        // value leaves the drawable unset.
                        if (bean.getR_state().equals("1")) {
                            data.setInfoDrawable(getResources().getDrawable(R.drawable.message_read));
                        } else if (bean.getR_state().equals("2")) {
                            data.setInfoDrawable(getResources().getDrawable(R.drawable.message_unread));
                        }
                        // The title and the time are both formatted from message_time.
                        data.setInfoTitle(TimeUtils.getDateToString3(bean.getMessage_time()));

                        data.setInfoTime(TimeUtils.getDateToString3(bean.getMessage_time()));
                        data.setInfoContent(bean.getMessage_body());
                        data.setR_state(bean.getR_state());
                        // New rows start unchecked, so a reload clears every earlier selection.
                        data.setIsCheck(false);
                        list.add(data);
                    }
                    setStyle();
                } else {
                    // On failure the list is still the empty one made above, so setStyle shows the
                    // empty state before the toast appears.
                    setStyle();
                    Toast.makeText(InformationActivity.this, userGetMsgListBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new UserGetMsgListPostBean(JingKeYunApp.getApp().getMemberID()));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_information_check_all://全选
                // The label also holds the state. If it reads the check-all text, a press checks
                // every row and changes the label to cancel; otherwise a press unchecks every row
                // and restores the label.
                String checkAll = getString(R.string.check_all);
                String cancel = getString(R.string.cancel);
                boolean isCheckAll;
                if (checkAllText.getText().toString().equals(checkAll)) {
                    isCheckAll = true;
                    checkAllText.setText(cancel);
                } else {
                    isCheckAll = false;
                    checkAllText.setText(checkAll);
                }
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setIsCheck(isCheckAll);
                }
                // These buttons get their listener only in addListener(2), so editAdapter has been
                // created by the time a press arrives.
                editAdapter.notifyDataSetChanged();
                break;
            case R.id.activity_information_delete:
                //删除所有isCheck为true的项
                List<String> infoId = new ArrayList<String>();
                // Walks from the end, so the ids come out in reverse list order.
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (list.get(i).isCheck()) {
                        infoId.add(list.get(i).getInfoId());
                    }
                }

                // Joins the ids with commas and no trailing comma; for example, ids 7 and 3 become
                // "7,3".
                StringBuilder infoIds = new StringBuilder();
                for (int i = 0; i < infoId.size(); i++) {
                    infoIds.append(infoId.get(i));
                    if (i != infoId.size() - 1) {
                        infoIds.append(",");
                    }
                }

                // When nothing is checked the string is empty and no request is sent. The member
                // ID is parsed to an int for this request, so a non-numeric ID throws.
                if (infoIds.toString().length() != 0) {
                    HttpService.userDeleteMsgBean(this, new ShowData<UserDeleteMsgBean>() {
                        @Override
                        public void showData(UserDeleteMsgBean userDeleteMsgBean) {
                            if (userDeleteMsgBean.getData().getCode() == 0) {
                                // Removes backwards so that each removal does not shift the
                                // indexes still to be visited. isCheck is read again when the
                                // response arrives.
                                for (int i = list.size() - 1; i >= 0; i--) {
                                    if (list.get(i).isCheck()) {
                                        list.remove(i);
                                    }
                                }
                                editAdapter.notifyDataSetChanged();
                            } else {
                                // On failure no rows are removed, and the checked rows stay
                                // checked.
                                Toast.makeText(InformationActivity.this, userDeleteMsgBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                                editAdapter.notifyDataSetChanged();
                            }
                        }
                    }, new UserDeleteMsgPostBean(infoIds.toString(), Integer.parseInt(JingKeYunApp.getApp().getMemberID())));
                }
                break;
        }
    }

    //***************************************SwipeView的实现*****************************************

    @Override
    public void onClose(SwipeView swipeView) {
        // Forgets a row once it reports that it has closed.
        unClosedSwipeViews.remove(swipeView);
    }

    @Override
    public void onOpen(SwipeView swipeView) {
        // Opening a row that is not yet recorded closes all recorded rows first, then records the
        // new one; reopening a recorded row changes nothing.
        if (!unClosedSwipeViews.contains(swipeView)) {
            closeAllSwipeView();
            unClosedSwipeViews.add(swipeView);
        }
    }

    @Override
    public void onSwiping(SwipeView swipeView) {
        // Starting to swipe an unrecorded row closes the others but does not record it; it is
        // recorded only when onOpen fires.
        if (!unClosedSwipeViews.contains(swipeView)) {
            closeAllSwipeView();
        }
    }

    /**
     * 关闭unClosedSwipeViews里面所有SwipeView
     */
    private void closeAllSwipeView() {
        for (SwipeView swipeView : unClosedSwipeViews) {
            swipeView.close();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs after onCreate, so every return to this screen fetches the list again and
        // resets it to browsing mode.
        displayInfo();
    }
}
