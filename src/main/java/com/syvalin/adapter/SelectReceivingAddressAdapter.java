/*
 * Binds saved receiving addresses to swipeable rows, each with delete and set-default actions and
 * a tap that opens the edit screen. getView fills Holder only on first inflation. On every bind it
 * sets the text and the default checkbox through showInfo and attaches new delete and set-default
 * listeners through addListener, built from the current position, list and adapter. The caller,
 * the delete listener and this adapter share unClosedSwipeViews. A row tap opens
 * AddressModifyActivity only while that list is empty; otherwise it closes the listed swipe views.
 */
package com.syvalin.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.syvalin.JingKeYunApp;
import com.syvalin.R;
import com.syvalin.activity.AddressModifyActivity;
import com.syvalin.activity.HarvestAddressManagerActivity;
import com.syvalin.data.HarvestAddressManagerData;
import com.syvalin.listener.ItemActivitySelectDeleteListener;
import com.syvalin.listener.SelectReceivingAddressSetListener;
import com.syvalin.view.SwipeView;

import java.util.ArrayList;
import java.util.List;

public class SelectReceivingAddressAdapter extends BaseAdapter {
	/**
	 * Inflates rows, starts the edit screen and is handed to both action listeners.
	 */
	private HarvestAddressManagerActivity context;
	private List<HarvestAddressManagerData> list;
	/**
	 * Owned by the caller and also handed to the delete listener; read here to choose between
	 * editing and closing open rows.
	 */
	private ArrayList<SwipeView> unClosedSwipeViews;
	/**
	 * Registered as the swipe-status listener of each new SwipeView; it is passed separately from
	 * context even though both have the same type.
	 */
	private HarvestAddressManagerActivity addressManagerActivity;

	public static final String TAG = "-------SelectReceivingAddressAdapter ------dev ----";

	public SelectReceivingAddressAdapter(HarvestAddressManagerActivity addressManagerActivity,
			List<HarvestAddressManagerData> list, HarvestAddressManagerActivity context,
			ArrayList<SwipeView> unClosedSwipeViews) {
		super();
		this.addressManagerActivity = addressManagerActivity;
		this.list = list;
		this.context = context;
		this.unClosedSwipeViews = unClosedSwipeViews;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View converView, ViewGroup parent) {
		// The Holder and the swipe listener are set up only when a row is first inflated; recycled
		// rows keep them.
		if (converView == null) {
			Holder holder = new Holder();
			converView = LayoutInflater.from(context).inflate(R.layout.item_select_receiving_address, null);
			holder. swipeView = (SwipeView) converView.findViewById(R.id.item_activity_select_receiving_swipe);
			holder. swipeView.setOnSwipeStatusChangeListener(addressManagerActivity);
			holder. namePhone = (TextView) converView.findViewById(R.id.item_select_receiving_address_name_phone);
			holder. addressCode = (TextView) converView.findViewById(R.id.item_select_receiving_address_address_code);
			holder. checkBox = (CheckBox) converView.findViewById(R.id.item_select_receiving_address_check_box);
			holder. item = converView.findViewById(R.id.item_select_receiving_address_layout);
			holder. delete=converView.findViewById(R.id.activity_select_receiving_delete);
			holder. setUp=converView.findViewById(R.id.activity_select_receiving_default);
		converView.setTag(holder);
		}
		Holder holder=(Holder)converView.getTag();

		// Display and listeners run on every bind because a recycled row may now show a different
		// position.
		showInfo(holder.namePhone, holder.addressCode,position,holder.checkBox); // 显示收货地址信息
		addListener(position,holder.swipeView,holder.delete,holder.setUp); // 增加监听器

		holder.item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (unClosedSwipeViews.size()==0){
					//点击修改地址
					Intent intent_modify = new Intent(context, AddressModifyActivity.class);
					intent_modify.putExtra("operate", 0);
					intent_modify.putExtra("address_id", list.get(position).getAddress_id());
					// Province, city and area ids are stored as strings and parsed to int for the
					// app-wide name lookup; a non-numeric id makes parseInt throw.
					intent_modify.putExtra("province_name", JingKeYunApp.getApp().getCityName(Integer.parseInt(list.get(position).getProvince_id())));
					intent_modify.putExtra("city_name", JingKeYunApp.getApp().getCityName(Integer.parseInt(list.get(position).getCity_id())));
					intent_modify.putExtra("area_name", JingKeYunApp.getApp().getCityName(Integer.parseInt(list.get(position).getArea_id())));
					intent_modify.putExtra("address_detail", list.get(position).getAddress());
					intent_modify.putExtra("user_phone", list.get(position).getUserPhone());
					intent_modify.putExtra("user_name", list.get(position).getUsername());
					context.startActivity(intent_modify);
				}else {
					//若滑动块没有关闭，先关闭滑动块
					closeAllSwipeView(); // 关闭所有滑动块
				}

			}
		});
		return converView;
	}

	private void addListener(int position, SwipeView swipeView, View delete, View setUp) {
		// New listener objects replace the previous ones on each bind, so a click acts on the
		// position this row currently shows.
		ItemActivitySelectDeleteListener itemActivitySelectDeleteLinstener=new ItemActivitySelectDeleteListener
				(context,list, swipeView,position,unClosedSwipeViews,SelectReceivingAddressAdapter.this);
		delete.setOnClickListener(itemActivitySelectDeleteLinstener);
		SelectReceivingAddressSetListener setDefaultFestener=new SelectReceivingAddressSetListener(context,position,list,SelectReceivingAddressAdapter.this);
		setUp.setOnClickListener(setDefaultFestener);
	}

	/**
	 * 显示姓名、手机号、地址信息
	 * @param namePhone 控件：姓名 手机号
	 * @param addressCode 控件：省市区+详细地址
	 * @param position position
	 * @param checkBox 显示是否选中
	 */
	private void showInfo(TextView namePhone, TextView addressCode, int position, CheckBox checkBox) {
		String name=list.get(position).getUsername();
		String phone=list.get(position).getUserPhone();
		// The area text and the detail address are joined with a comma.
		String address=list.get(position).getArea_info()+","+list.get(position).getAddress(); // 地区内容+详细字符串
		// Name and phone are separated by eight carriage-return characters.
		namePhone.setText(name+"\r\r\r\r\r\r\r\r"+phone);
		addressCode.setText(address);
		// Only an is_default of "1" checks the box; any other value unchecks it, which also clears
		// a check left on a recycled row.
		if (list.get(position).getIs_default().equals("1")) {
			checkBox.setChecked(true); // 默认地址显示选中
		} else {
			checkBox.setChecked(false);
		}
	}

	/**
	 * 关闭所有的滑动块
	 */
	private void closeAllSwipeView() {
		// Only asks each listed swipe view to close; this method does not remove anything from
		// unClosedSwipeViews itself.
		for(SwipeView s : unClosedSwipeViews) {
			s.close();// 关闭没有关闭的滑动块
		}
	}

	/**
	 * Row view cache stored in the row's tag; checkBox is public while the other fields are
	 * private.
	 */
	class Holder{
		private TextView addressCode;

		private TextView namePhone;

		public CheckBox checkBox;

		private View item;

		private View delete;

		private View setUp;

		private SwipeView swipeView;

	}
}
