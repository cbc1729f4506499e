/*
 * Deletes one message row from the swipe list. The item leaves the shared list before the server
 * request is sent, so the row disappears at once. The callback only shows the server's message
 * when the code is not 0 and does not touch the list. After sending, it closes every open swipe
 * row, detaches this row's swipe listener and refreshes the adapter.
 */
package com.syvalin.listener;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.JingKeYunApp;
import com.syvalin.activity.InformationActivity;
import com.syvalin.data.InformationData;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.UserDeleteMsgBean;
import com.syvalin.http.post.UserDeleteMsgPostBean;
import com.syvalin.view.SwipeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-我的金客云-消息   删除
 */
public class ItemActivityInformationDeleteListener implements View.OnClickListener {
	private InformationActivity activity;
	private List<InformationData> list;
	private SwipeView swipeView;
	private int position;
	private ArrayList<SwipeView> unClosedSwipeViews;
	private BaseAdapter baseAdapter;

	public ItemActivityInformationDeleteListener(InformationActivity activity,
			List<InformationData> list, SwipeView swipeView, int position,
			ArrayList<SwipeView> unClosedSwipeViews, BaseAdapter baseAdapter) {
		this.activity = activity;
		this.list = list;
		this.swipeView = swipeView;
		this.position = position;
		this.unClosedSwipeViews = unClosedSwipeViews;
		this.baseAdapter = baseAdapter;
	}

	@Override
	public void onClick(View v) {
		// The id is read before removal, because remove(position) shifts later items down and
		// position would then point at the next row.
		String   id=list.get(position).getInfoId();
		list.remove(position);
		HttpService.userDeleteMsgBean(activity, new ShowData<UserDeleteMsgBean>() {
			@Override
			public void showData(UserDeleteMsgBean userDeleteMsgBean) {
				//0成功
				if (userDeleteMsgBean.getData().getCode()!=0){
					Toast.makeText(activity,userDeleteMsgBean.getData().getMsg(),Toast.LENGTH_SHORT).show();
				}
			}
		},new UserDeleteMsgPostBean(id,Integer.parseInt(JingKeYunApp.getApp().getMemberID())));
		for (SwipeView sv : unClosedSwipeViews) {
			sv.close();
		}
		swipeView.removeSwipeStatusChangeListener();
		// Refreshed after the list has changed, so the adapter redraws without the removed row.
		baseAdapter.notifyDataSetChanged();
	}

}
