/*
 * Shows group-buy products in a list that can be sorted by start time, sales count or price, and
 * filtered by category; tapping a row opens a product detail screen. Every sort click and every
 * spinner change goes through changeColor, which recolours the three sort labels, moves the
 * clicked label's sort state (kept in its view tag) to the next state, clears the list and calls
 * http. http posts the category, order field and direction. Its callback refills the shared list
 * and refreshes the adapter, which reads that same list.
 */
package com.syvalin.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.BaseActivity;
import com.syvalin.R;
import com.syvalin.adapter.GroupBuyAdapter;
import com.syvalin.adapter.TypeSpinnerAdapter;
import com.syvalin.data.GroupBuyData;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.GoodGroupbuylistBean;
import com.syvalin.http.post.GoodGroupbuylistPostBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 团购活动
 * 
 */
public class GroupBuyActivity extends BaseActivity {

	public static final String TAG = "GroupBuyActivity";

	// 默认、价格、销量事件标记
	// 默认图标 向上 向下标记
	/**
	 * 默认的时候
	 */
	public static final int SORT_DEFAULT = 0;

	/**
	 * 升序的时候
	 */
	public static final int SORT_UP = 1;

	/**
	 * 降序的时候
	 */
	public static final int SORT_DOWN = 2;

	/**
	 * 默认排序选中的时候
	 */
	public static final int SORT_L = 3;

	

	/**
	 * Backs groupBuyAdapter. It is cleared before each request and refilled by the response, and
	 * row clicks index into it by position.
	 */
	private List<GroupBuyData> list = new ArrayList<GroupBuyData>();
	// 默认
	private TextView defaultTextView;
	// 价格
	private TextView priceTextView;
	// 销量
	private TextView numberTextView;
	private GroupBuyAdapter groupBuyAdapter;
	/**
	 * One Intent is reused for every row click; its extras are overwritten each time because the
	 * same keys are set again.
	 */
	private Intent intent = new Intent();
	private List<String> typeList;
	 private ArrayList<String> productList = new ArrayList<>();

	private String type;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_buy);
		setTitle(getResources().getString(R.string.group_buy));
		init();
	}

	private void init() {
		// Category sent with the first request. Afterwards it holds the selected spinner position,
		// so "0" is 全部分类.
		type = "0";

		ListView proListView = (ListView) findViewById(R.id.activity_group_buy_listView);
		groupBuyAdapter = new GroupBuyAdapter(GroupBuyActivity.this, list);
		proListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				intent.setClass(GroupBuyActivity.this, ProductDetailsActivity.class);
				// The adapter was built on this list, so the clicked position maps directly to the
				// tapped entry.
				intent.putExtra("ID",list.get(position).getId());
				intent.putExtra("goods_id",list.get(position).getGoodsId());
				intent.putExtra("act_to_product_details_act", 2);
				
				startActivity(intent);
			}
		});
		proListView.setAdapter(groupBuyAdapter);

		// 默认
		defaultTextView = (TextView) findViewById(R.id.activity_group_buy_default);
		// SORT_L marks the default label. changeColor never moves it off SORT_L, so the default
		// order is always start_time descending.
		defaultTextView.setTag(SORT_L);
		defaultTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				changeColor(defaultTextView,type);
			}
		});

		// 销量
		numberTextView = (TextView) findViewById(R.id.activity_group_buy_number);
		// The sales and price labels start at SORT_DEFAULT, so their first click sorts descending.
		numberTextView.setTag(SORT_DEFAULT);
		numberTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				changeColor(numberTextView,type);
			}
		});

		// 价格
		priceTextView = (TextView) findViewById(R.id.activity_group_buy_price);
		priceTextView.setTag(SORT_DEFAULT);
		priceTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				changeColor(priceTextView,type);
			}
		});

		// 发送请求(按默认)
		changeColor(defaultTextView,type);

		// Fixed category labels for the spinner; an item's position doubles as its category id, so
		// 全部分类 at position 0 sends "0".
		typeList = new ArrayList<>();
		typeList.add("全部分类");
		typeList.add("分类1");
		typeList.add("分类2");
		typeList.add("分类3");
		typeList.add("分类4");

		Spinner spinner = (Spinner) findViewById(R.id.activity_group_buy_all);

		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The position, e.g. "1" for 分类1, becomes the cat_id sent to the server.
				type = String.valueOf(position);
				// Changing category resets the sort to the default order and refetches with the
				// new cat_id.
				changeColor(defaultTextView,type);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		spinner.setAdapter(new TypeSpinnerAdapter(GroupBuyActivity.this, typeList));

	}
	
	/**
	 * 改变颜色
	 * 
	 * @param textView
	 *            点击的TextView
	 */
	public void changeColor(TextView textView, String typeNumber) {
		// A null view does nothing: there is no recolour and no request.
		if (textView != null) {

			int black = getResources().getColor(R.color.mark_black);
			int gold = getResources().getColor(R.color.gold);

			// 先把所有TextView置为默认颜色
			defaultTextView.setTextColor(black);
			priceTextView.setTextColor(black);
			numberTextView.setTextColor(black);

			// Both arrow labels go back to the black arrow, and only the clicked one gets a
			// direction arrow below. Their tags are not touched here, so switching between price
			// and sales keeps each label's last direction until the default label is clicked.
			priceTextView.setCompoundDrawables(findDrawable(R.drawable.arrow_black), null, null, null);
			numberTextView.setCompoundDrawables(findDrawable(R.drawable.arrow_black), null, null, null);

			// Tags hold boxed Integers, so equals compares them with the autoboxed constants. For
			// example, the first price click goes SORT_DEFAULT to SORT_DOWN and sends goods_price
			// desc. The second goes SORT_DOWN to SORT_UP and sends asc, and the third goes back to
			// desc.
			if (textView.getTag().equals(SORT_UP) || textView.getTag().equals(SORT_DEFAULT)) {
				textView.setTextColor(gold);
				if (textView != defaultTextView) {
					textView.setCompoundDrawables(findDrawable(R.drawable.arrow_xia), null, null, null);
					textView.setTag(SORT_DOWN);
				} else {
					// The default label keeps SORT_L and resets the other two, so their next click
					// starts again at descending.
					textView.setTag(SORT_L);
					priceTextView.setTag(SORT_DEFAULT);
					numberTextView.setTag(SORT_DEFAULT);
				}
			} else {
				textView.setTextColor(gold);
				if (textView != defaultTextView) {
					textView.setCompoundDrawables(findDrawable(R.drawable.arrow_top), null, null, null);
					textView.setTag(SORT_UP);
				} else {
					// Reached by the default label, whose SORT_L tag falls into this branch. It
					// keeps SORT_L and only resets the other two tags.
					priceTextView.setTag(SORT_DEFAULT);
					numberTextView.setTag(SORT_DEFAULT);
				}
			}
			// The tag just set decides the direction: SORT_UP asks for ascending, and any other
			// value asks for descending.
			switch (textView.getId()) {
			case R.id.activity_group_buy_default:
				list.clear();
				http(typeNumber, "start_time", "desc");
				break;
			case R.id.activity_group_buy_number:
				if ((int) textView.getTag() == SORT_UP) {
					list.clear();
					http(typeNumber, "buyer_count", "asc");
				} else {
					list.clear();
					http(typeNumber, "buyer_count", "desc");
				}
				break;
			case R.id.activity_group_buy_price:
				if ((int) textView.getTag() == SORT_UP) {
					list.clear();
					http(typeNumber, "goods_price", "asc");
				} else {
					list.clear();
					http(typeNumber, "goods_price", "desc");
				}
				break;
			default:
				break;
			}

		}
	}

	/**
	 * setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to its
	 * minimum size before it is returned.
	 */
	public final Drawable findDrawable(int drawable) {
		Drawable temp = getResources().getDrawable(drawable);
		assert temp != null;
		temp.setBounds(0, 0, temp.getMinimumWidth(), temp.getMinimumHeight());
		return temp;
	}

	// 请求数据
	private void http(String cat_id, String orderby, String sort) {
		// The caller has just cleared list, so this empties the visible rows while the request is
		// pending.
		groupBuyAdapter.notifyDataSetChanged();

		HttpService.goodGroupbuylist(this, new ShowData<GoodGroupbuylistBean>() {

			@Override
			public void showData(GoodGroupbuylistBean goodGroupbuylistBean) {
				// Only code 0 fills the list. Any other code leaves it empty and shows a toast.
				if (goodGroupbuylistBean.getData().getCode() == 0) {
					list.clear();
					for (int i = 0; i < goodGroupbuylistBean.getData().getInfo().size(); i++) {
						GroupBuyData groupBuyData = new GroupBuyData();
						groupBuyData.setName(goodGroupbuylistBean.getData().getInfo().get(i).getGoods_name());
						groupBuyData.setIntro(goodGroupbuylistBean.getData().getInfo().get(i).getGroupbuy_intro());
						// Prices and buyer count arrive as strings; a non-numeric value makes
						// parseDouble or parseInt throw NumberFormatException.
						groupBuyData
								.setPrice(Double.parseDouble(goodGroupbuylistBean.getData().getInfo().get(i).getGroupbuy_price()));
						groupBuyData
								.setOldPrice(Double.parseDouble(goodGroupbuylistBean.getData().getInfo().get(i).getGoods_price()));
						groupBuyData.setNumber(Integer.parseInt(goodGroupbuylistBean.getData().getInfo().get(i).getBuyer_count()));
						groupBuyData.setId(goodGroupbuylistBean.getData().getInfo().get(i).getGroupbuy_id());
						groupBuyData.setGoodsId(goodGroupbuylistBean.getData().getInfo().get(i).getGoods_id());
						list.add(groupBuyData);
					}
					groupBuyAdapter.notifyDataSetChanged();

				} else {
					Toast.makeText(GroupBuyActivity.this, "获取团购列表失败", Toast.LENGTH_SHORT).show();
				}

			}
		}, new GoodGroupbuylistPostBean(cat_id, orderby, sort));

	}
}
