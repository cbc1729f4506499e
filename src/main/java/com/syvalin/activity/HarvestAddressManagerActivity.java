/*
 * Lists the member's delivery addresses in two modes switched by addListener: a browse mode with
 * swipeable rows and a new-address button, and an edit mode with check marks, check-all and
 * delete. displayInfo runs on every resume and rebuilds the shared list from the server response.
 * On success it also rebuilds both adapters, makes the first address the default when none is
 * flagged, and reattaches the adapter of the current mode. Delete sends the checked ids and
 * removes those entries locally on success. The swipe callbacks and the scroll listener share
 * unClosedSwipeViews to track open rows.
 */
package com.syvalin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.BaseActivity;
import com.syvalin.JingKeYunApp;
import com.syvalin.R;
import com.syvalin.adapter.HarvestAddressManagerAdapter;
import com.syvalin.adapter.SelectReceivingAddressAdapter;
import com.syvalin.data.HarvestAddressManagerData;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.GoodAddDefaultBean;
import com.syvalin.http.bean.GoodAddListBean;
import com.syvalin.http.bean.GoodDelAddBean;
import com.syvalin.http.post.GoodAddDefaultPostBean;
import com.syvalin.http.post.GoodAddListPostBean;
import com.syvalin.http.post.GoodDelAddPostBean;
import com.syvalin.listener.HarvestAddressManagerCompileListener;
import com.syvalin.listener.HarvestAddressManagerFinishListener;
import com.syvalin.listener.HarvestAddressManagerItemListener;
import com.syvalin.listener.ItemOnScrollListener;
import com.syvalin.view.SwipeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 收货地址管理
 */
public class HarvestAddressManagerActivity extends BaseActivity implements View.OnClickListener, SwipeView.OnSwipeStatusChangeListener {

	// 收货地址列表
	private ListView listView;

	// 收货地址适配器
	private SelectReceivingAddressAdapter selectReceivingAddressAdapter;

	// 收货地址管理
	private HarvestAddressManagerAdapter harvestAddressManagerAdapter;

	/**
	 * Scratch holder for building list; each loop iteration replaces it with a new entry.
	 */
	private HarvestAddressManagerData data;

	/**
	 * Replaced on each list response, and set to null when the server returns a non-zero code.
	 * Listeners built in edit mode hold whichever instance was current when they were created.
	 */
	private List<HarvestAddressManagerData> list;

	private TextView rightText;

	// 新建地址
	private TextView newAddress;

	// 全选
	private TextView checkAllText;

	// 删除
	private TextView deleteText;

	/**
	 * Rows currently reported open. The same instance is shared with the swipe adapter and the
	 * scroll listener.
	 */
	private ArrayList<SwipeView>    unClosedSwipeViews;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_harvest_address_manager);
		setTitle(R.string.harvest_address_manager);
		setRightText(R.string.compile);
		unClosedSwipeViews = new ArrayList<>();
		init();

		// Starts in browse mode. On this first call the adapter fields are still unset; the list
		// response in displayInfo attaches the adapter later.
		addListener(0);
	}

	/**
	 * post 0 selects browse mode and 1 selects edit mode; any other value only replaces the scroll
	 * listener.
	 */
	public void addListener(int post) {
		switch (post) {
		case 0:
			HarvestAddressManagerCompileListener harvestAddressManagerCompileListener = new HarvestAddressManagerCompileListener(this);
			rightText.setOnClickListener(harvestAddressManagerCompileListener);
			listView.setAdapter(selectReceivingAddressAdapter);

			rightText.setText(R.string.compile);
			newAddress.setOnClickListener(this);
			newAddress.setVisibility(View.VISIBLE);
			newAddress.setClickable(true);

			checkAllText.setVisibility(View.INVISIBLE);
			checkAllText.setClickable(false);
			deleteText.setVisibility(View.INVISIBLE);
			deleteText.setClickable(false);
			break;
		case 1:
			// The finish and item listeners receive the current list, so they must be rebuilt
			// whenever list is replaced. displayInfo does this by calling addListener(1) again
			// while in edit mode.
			HarvestAddressManagerFinishListener harvestAddressManagerFinishListener = new HarvestAddressManagerFinishListener(this, list);
			rightText.setOnClickListener(harvestAddressManagerFinishListener);
			listView.setAdapter(harvestAddressManagerAdapter);
			listView.setOnItemClickListener(new HarvestAddressManagerItemListener(list, harvestAddressManagerAdapter, checkAllText));
			rightText.setText(R.string.finish);
			checkAllText.setOnClickListener(this);
			deleteText.setOnClickListener(this);

			newAddress.setVisibility(View.INVISIBLE);
			newAddress.setClickable(false);
			checkAllText.setVisibility(View.VISIBLE);
			checkAllText.setClickable(true);
			deleteText.setVisibility(View.VISIBLE);
			deleteText.setClickable(true);
			break;
		}
		// Set in both modes, so scrolling always sees the same open-row list.
		listView.setOnScrollListener(new ItemOnScrollListener(unClosedSwipeViews));
		}


	/**
	 * 显示信息
	 */
	private void displayInfo() {
		// A fresh list is created before the request, and the callback fills it.
		list = new ArrayList<>();
		HttpService.goodAddList(HarvestAddressManagerActivity.this, new ShowData<GoodAddListBean>() {
			@Override
			public void showData(GoodAddListBean goodAddListBean) {
				// 获取list,设置ListView
				if (goodAddListBean.getData().getCode() == 0) {
					if (goodAddListBean.getData().getInfo() != null) {
						for (int i = 0; i < goodAddListBean.getData().getInfo().size(); i++) {

							data = new HarvestAddressManagerData();
							data.setAddress_id(goodAddListBean.getData().getInfo().get(i).getAddress_id());
							data.setUsername(goodAddListBean.getData().getInfo().get(i).getTrue_name());
							data.setUserPhone(goodAddListBean.getData().getInfo().get(i).getMob_phone());
							data.setAddress(goodAddListBean.getData().getInfo().get(i).getAddress());
							data.setArea_info(goodAddListBean.getData().getInfo().get(i).getArea_info());
							data.setProvince_id(goodAddListBean.getData().getInfo().get(i).getProvince_id());
							data.setCity_id(goodAddListBean.getData().getInfo().get(i).getCity_id());
							data.setArea_id(goodAddListBean.getData().getInfo().get(i).getArea_id());
							data.setIsCheck(false);
							data.setIs_default(goodAddListBean.getData().getInfo().get(i).getIs_default());
							list.add(data);
						}

						// Counts entries flagged "1". For example, three addresses all flagged "0"
						// give 0, which triggers the default request below.
						int defaultNum = 0;
						for (int i = 0; i < goodAddListBean.getData().getInfo().size(); i++) {
							if (goodAddListBean.getData().getInfo().get(i).getIs_default().equals("1")) {
								defaultNum++;
							}
						}
						// 没有默认地址时把第一个地址设为默认
						if(defaultNum == 0 && list.size() > 0){
							// Sends the member id and the first address id. On success the local
							// first entry is marked default and saved through the app object;
							// otherwise the server message is shown.
							HttpService.goodAddDefault(HarvestAddressManagerActivity.this, new ShowData<GoodAddDefaultBean>() {
								@Override
								public void showData(GoodAddDefaultBean goodAddDefaultBean) {
									if(goodAddDefaultBean.getData().getCode() == 0){
										list.get(0).setIs_default("1");
										JingKeYunApp.getApp().saveDefaultAddress(list.get(0));
									}else{
										Toast.makeText(HarvestAddressManagerActivity.this, goodAddDefaultBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
									}
								}
							},new GoodAddDefaultPostBean(JingKeYunApp.getApp().getMemberID(),list.get(0).getAddress_id()));
						}

					}


					// Both adapters are rebuilt on the new list; the swipe one also gets this
					// activity as its swipe listener and the shared open-row list.
					selectReceivingAddressAdapter = new SelectReceivingAddressAdapter(HarvestAddressManagerActivity.this, list, HarvestAddressManagerActivity.this, unClosedSwipeViews);
					harvestAddressManagerAdapter = new HarvestAddressManagerAdapter(HarvestAddressManagerActivity.this, list);
				}else{
					// On a non-zero code the adapters are not rebuilt and list becomes null, which
					// the check-all and delete branches test for.
					list = null;
					Toast.makeText(HarvestAddressManagerActivity.this, "您还没有添加收货地址，快去添加吧~", Toast.LENGTH_SHORT).show();
				}

				// This runs for every response and reattaches the adapter of the current mode.
				if (deleteText.getVisibility() == View.VISIBLE) {
					addListener(1);
				} else {
					listView.setAdapter(selectReceivingAddressAdapter);
				}

			}

		},new GoodAddListPostBean(getMemberID()));


	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refetching on each resume means that returning from AddressModifyActivity shows a
		// freshly loaded list.
		displayInfo();
	}

	private void init() {
		rightText = (TextView) findViewById(R.id.head_right_text);
		listView = (ListView) findViewById(R.id.activity_harvest_address_manager_listView);
		newAddress = (TextView) findViewById(R.id.activity_harvest_address_manager_new_receiving_address);
		checkAllText = (TextView) findViewById(R.id.activity_harvest_address_manager_check_all);
		deleteText = (TextView) findViewById(R.id.activity_harvest_address_manager_delete);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 新建地址
		case R.id.activity_harvest_address_manager_new_receiving_address:
			Intent intent = new Intent(HarvestAddressManagerActivity.this, AddressModifyActivity.class);
			intent.putExtra("operate", 1);
			startActivity(intent);
			break;
		// 全选
		case R.id.activity_harvest_address_manager_check_all:
			String strCheckAllText = getString(R.string.check_all);
			String strCancelText = getString(R.string.cancel);
			boolean isAll;
			// The label's current text is the state. If it shows check_all, every entry is checked
			// and the label switches to cancel; otherwise every entry is unchecked and the label
			// switches back.
			if (checkAllText.getText().toString().equals(strCheckAllText)) {
				isAll = true;
				checkAllText.setText(strCancelText);
			} else {
				isAll = false;
				checkAllText.setText(strCheckAllText);
			}

			// With list null or empty, only the label text flips.
			if (list != null && list.size() > 0) {
				for (int i = 0; i < list.size(); i++) {
					list.get(i).setIsCheck(isAll);
				}
				harvestAddressManagerAdapter.notifyDataSetChanged();
			}
			break;
		// 删除
		case R.id.activity_harvest_address_manager_delete:

			// Checked ids are joined with commas; for example, ids 12 and 15 give "12,15". With
			// nothing checked, deleteID stays null and the request is still sent.
			String deleteID = null;

			// Captures the checked entries at click time, so the success callback removes those
			// entries even if the check marks change meanwhile.
			final List<HarvestAddressManagerData> deleteList = new ArrayList<>();

			if (list == null) {
				break;
			}

			for (int i = 0; i < list.size(); i++) {
				if (list.get(i).getIsCheck()) {
					deleteList.add(list.get(i));
					if (deleteID == null) {
						deleteID = list.get(i).getAddress_id();
					} else {
						deleteID += ","+list.get(i).getAddress_id();
					}
				}
			}

			HttpService.goodDelAdd(HarvestAddressManagerActivity.this, new ShowData<GoodDelAddBean>() {
				@Override
				public void showData(GoodDelAddBean goodAddListBean) {
					// Checked items are removed locally once the server accepts the request.
					if (goodAddListBean.getData().getCode() == 0) {
						for (int i = 0; i < deleteList.size(); i++) {
							list.remove(deleteList.get(i));
						}
						harvestAddressManagerAdapter.notifyDataSetChanged();
					} else {
						Toast.makeText(HarvestAddressManagerActivity.this, goodAddListBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
					}

				}
			},new GoodDelAddPostBean(deleteID));



			break;
		}
	}

	@Override
	public void onClose(SwipeView swipeView) {
		// A row that reports closed is dropped from the tracked list.
		unClosedSwipeViews.remove(swipeView);
	}

	@Override
	public void onOpen(SwipeView swipeView) {
		// A newly opened row first asks every tracked row to close, then is recorded as open.
		if (!unClosedSwipeViews.contains(swipeView)) {
			closeAllSwipeView();
			unClosedSwipeViews.add(swipeView);
		}
	}

	@Override
	public void onSwiping(SwipeView swipeView) {
		// Starting to drag an untracked row already closes the open ones, before that row reports
		// open.
		if (!unClosedSwipeViews.contains(swipeView)) {
			closeAllSwipeView();
		}
	}

	/**
	 * Only calls close on each view and does not clear the list itself; entries are removed in
	 * onClose.
	 */
	private void closeAllSwipeView() {
		for (SwipeView swipeView : unClosedSwipeViews) {
			swipeView.close();
		}
	}
}
