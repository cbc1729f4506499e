/*
 * Handles a tap on the content area of a message row. If no swipe row is open, it reports the
 * message as read to the server and opens the detail screen with the message's time and content.
 * If any swipe rows are open, the tap only closes them. The read request's callback refreshes the
 * shared adapter when the server returns code 0.
 */
package com.syvalin.listener;

import android.content.Intent;
import android.view.View;
import android.widget.BaseAdapter;

import com.bm.base.interfaces.ShowData;
import com.syvalin.JingKeYunApp;
import com.syvalin.activity.InformationActivity;
import com.syvalin.activity.MessageDetailsActivity;
import com.syvalin.data.InformationData;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.UserSetReadBean;
import com.syvalin.http.post.UserSetReadPostBean;
import com.syvalin.view.SwipeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-我的金客云-消息   内容
 */
public class ItemActivityInformationContentListener implements View.OnClickListener {
	private InformationActivity activity;
	private List<InformationData> list;
	private int position;
	/**
	 * Shared list of swipe rows that are open right now. Whether it is empty decides if a tap
	 * opens the message or only closes rows.
	 */
	private ArrayList<SwipeView> unClosedSwipeViews;
	private BaseAdapter baseAdapter;

	public ItemActivityInformationContentListener(InformationActivity activity,
												  List<InformationData> list, int position,
												  ArrayList<SwipeView> unClosedSwipeViews, BaseAdapter baseAdapter) {
		this.activity = activity;
		this.list = list;
		this.position = position;
		this.unClosedSwipeViews = unClosedSwipeViews;
		this.baseAdapter = baseAdapter;
	}

	@Override
	public void onClick(View v) {
		if (unClosedSwipeViews.size() == 0) {
			// The detail screen starts without waiting for this request; only the adapter refresh
			// depends on the reply.
			HttpService.userSetReadBean(activity, new ShowData<UserSetReadBean>() {
				@Override
				public void showData(UserSetReadBean userSetReadBean) {
					if(userSetReadBean.getData().getCode() == 0){
						baseAdapter.notifyDataSetChanged();
					}
				}
			},new UserSetReadPostBean(Integer.parseInt(list.get(position).getInfoId()),
					Integer.parseInt(JingKeYunApp.getApp().getMemberID())));
			Intent intent = new Intent();
			intent.setClass(activity, MessageDetailsActivity.class);
			intent.putExtra("message_time",list.get(position).getInfoTime());
			intent.putExtra("message_content",list.get(position).getInfoContent());
			activity.startActivity(intent);
		}else{
			// While any row is open, the tap closes every open row and opens no message, so the
			// first tap only dismisses rows.
			for (SwipeView sv : unClosedSwipeViews) {
				sv.close();
			}
		}
	}

}
