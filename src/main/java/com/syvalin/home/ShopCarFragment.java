/*
 * Shows the member's shopping cart and lets them check out or delete items. Each time the fragment
 * starts, it requests the cart for the app's member id. The callback replaces both the item list
 * and the adapter, handing the adapter the total text, select-all box, submit button and edit
 * toggle so it can update them as rows change. The edit toggle's label decides whether submit
 * builds an order or deletes items. createView must run before onStart, because initView uses the
 * views it finds.
 */
package com.syvalin.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.BaseFragment;
import com.bm.base.interfaces.ShowData;
import com.syvalin.JingKeYunApp;
import com.syvalin.MainActivity;
import com.syvalin.R;
import com.syvalin.activity.ProductDetailsActivity;
import com.syvalin.activity.WriteOrderInformationActivity;
import com.syvalin.adapter.ShopCarFragmentAdapter;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.GoodIndexCartBean;
import com.syvalin.http.bean.GoodIndexCartDataInfoBean;
import com.syvalin.http.post.GoodIndexCartPostBean;

import java.util.ArrayList;
import java.util.List;

public class ShopCarFragment extends BaseFragment implements View.OnClickListener {

	private ListView listView;
	private TextView editButton;
	private CheckBox checkBox;
	private TextView amountText;
	private Button submitButton;

	/**
	 * Replaced by each server response and set to null on a non-zero code; item clicks index into
	 * it by position, so it must hold the same rows the adapter shows.
	 */
	private List<GoodIndexCartDataInfoBean> list;

	private ShopCarFragmentAdapter adapter;

	private View layout;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_shop_car;
	}

	public void createView(View convertView) {
		listView = (ListView) convertView
				.findViewById(R.id.fragment_shop_car_list);
		editButton = (TextView) convertView.findViewById(R.id.head_right_text);
		checkBox = (CheckBox) convertView
				.findViewById(R.id.fragment_shop_car_radio);
		amountText = (TextView) convertView
				.findViewById(R.id.fragment_shop_car_amount);
		submitButton = (Button) convertView
				.findViewById(R.id.fragment_shop_car_accounts);
		layout = convertView
				.findViewById(R.id.bottom);

		editButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		// Submit and select-all start unclickable; the select-all box is enabled only in the
		// response callback, once the adapter reports at least one checkbox.
		submitButton.setClickable(false);
		checkBox.setOnClickListener(this);
		checkBox.setClickable(false);
	}

	public void onStart() {
		super.onStart();
		// Running initView on every onStart means returning to this fragment fetches the cart
		// again and rebuilds the adapter.
		initView();
	}
	@Override
	public void refreshData(View convertView) {
		
	}

	private void initView() {
		// Resets the total to the label followed by "0" until the adapter recomputes it.
		amountText.setText(getResources()
				.getString(R.string.fragment_shop_car_amount) + "0");

		// Gives onClick a non-null adapter before the response arrives; it is built before list is
		// reassigned, so it receives whatever list held at that moment.
		adapter = new ShopCarFragmentAdapter(MainActivity.getInstance(), list,
				amountText, checkBox, submitButton, editButton);

		list = new ArrayList<GoodIndexCartDataInfoBean>();
		HttpService.goodIndexCart(MainActivity.getInstance(),
				new ShowData<GoodIndexCartBean>() {

					@Override
					public void showData(GoodIndexCartBean data) {
						// Code 0 means success; any other code clears the list, installs an
						// adapter over null and shows a toast.
						if (data.getData().getCode() == 0) {
							// A successful but empty result shows the empty list in a new adapter.
							if (data.getData().getInfo().size() > 0) {
								list = data.getData().getInfo();
								adapter = new ShopCarFragmentAdapter(
										MainActivity.getInstance(), list,
										amountText, checkBox, submitButton,
										editButton);
								listView.setAdapter(adapter);
								if (adapter.getCheckBoxNum() == 0) {
									checkBox.setClickable(false);
								} else {
									checkBox.setClickable(true);
								}
								adapter.refreshCheckBox();
							} else {
								adapter = new ShopCarFragmentAdapter(
										MainActivity.getInstance(), list,
										amountText, checkBox, submitButton,
										editButton);
								listView.setAdapter(adapter);
								adapter.refreshCheckBox();
							}
						} else {
							list = null;
							adapter = new ShopCarFragmentAdapter(
									MainActivity.getInstance(), list, amountText,
									checkBox, submitButton, editButton);
							listView.setAdapter(adapter);
							Toast.makeText(MainActivity.getInstance(),
									"亲，购物车还是空的呦，快去逛逛吧~",
									Toast.LENGTH_SHORT).show();
						}
					}
				}, new GoodIndexCartPostBean(JingKeYunApp.getApp().getMemberID()));

		// 列表选项
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// An empty list shows a toast instead of opening product details.
				if (list.size()>0) {
					Intent toProuctDetailActivityIntent = new Intent(
							MainActivity.getInstance(),
							ProductDetailsActivity.class);
					// The details screen receives the marker value 1 together with the tapped
					// row's goods id.
					toProuctDetailActivityIntent.putExtra(
							"act_to_product_details_act", 1);
					toProuctDetailActivityIntent.putExtra(
							"goods_id", list.get(position).getGoods_id());
					startActivity(toProuctDetailActivityIntent);
				}else {
					Toast.makeText(
							MainActivity.getInstance(),
							"呀，断网了，请检查网络连接",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.head_right_text:
			// The label "compile" marks normal mode and "finish" marks edit mode; both branches
			// call setSubmitButton so the adapter can update the submit button after the label
			// flips.
			if (editButton.getText().toString()
					.equals(getResources().getString(R.string.compile))) {
				editButton.setText(getResources().getString(R.string.finish));
				adapter.setSubmitButton();
			} else {
				editButton.setText(getResources().getString(R.string.compile));
				adapter.setSubmitButton();
			}
			break;
		case R.id.fragment_shop_car_radio:
			// Only the label is swapped here; the adapter gets the box's checked state, which the
			// click has already toggled.
			if (checkBox
					.getText()
					.toString()
					.equals(getResources().getString(R.string.all_checked))) {
				checkBox.setText(getResources().getString(
						R.string.all_not_checked));
			} else {
				checkBox.setText(getResources()
						.getString(R.string.all_checked));
			}
			adapter.refreshCheckBox(checkBox.isChecked());
			break;
		case R.id.fragment_shop_car_accounts:
			if (editButton
					.getText()
					.toString()
					.equals(getResources().getString(R.string.compile))) {
				// This local list shadows the field and is read from the adapter, so it reflects
				// checks made inside the rows.
				List<GoodIndexCartDataInfoBean> list = adapter.getList();
				String goods = "";
				if (list != null) {
					for (GoodIndexCartDataInfoBean bean : list) {
						if (bean.getIsChecked() == 1) {
							// Each checked item adds id_num_price plus a comma, e.g. id 12, num 2,
							// price 9.5 and id 30, num 1, price 4 give "12_2_9.5,30_1_4," with the
							// trailing comma kept.
							goods = goods + bean.getGoods_id() + "_"
									+ bean.getGoods_num() + "_"
									+ bean.getGoods_price() + ",";
						}
					}
				}
				// With nothing checked the string stays empty and the tap does nothing.
				if (!goods.equals("")) {
					Intent intent = new Intent(
							MainActivity.getInstance(),
							WriteOrderInformationActivity.class);
					intent.putExtra("goods_information", goods);
					intent.putExtra("post_type", "cart");
					startActivity(intent);
					adapter.refreshCheckBox();
				}
			} else {
				// In edit mode the same button deletes the selected items through the adapter
				// instead of ordering.
				adapter.deleteItem();
			}
			break;
		}
	}
	
}
