/*
 * Shows the order confirmation screen and submits the order. onCreate binds the views and requests
 * the member's address list and invoice records. It then fills the goods list, either from intent
 * extras for a single item ("direct") or by requesting each item's details for a cart ("cart").
 * The address, invoice and deposit state lives in fields that the request callbacks, the results
 * returned by the address and invoice screens, and the submit handler all share. Submitting posts
 * the order with the chosen address and invoice ids; on success it opens the wait-for-payment
 * screen and finishes.
 */
package com.syvalin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.BaseActivity;
import com.syvalin.JingKeYunApp;
import com.syvalin.R;
import com.syvalin.activity.myorder.NormalWaitPayActivity;
import com.syvalin.adapter.WriteOrderInfoGoodsAdapter;
import com.syvalin.data.WriteOrderInformationGoodsData;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.GetInvoiceByUserIdBean;
import com.syvalin.http.bean.GoodAddListBean;
import com.syvalin.http.bean.GoodAddListInfoBean;
import com.syvalin.http.bean.GoodGoodDetailBean;
import com.syvalin.http.bean.OrderPostorderBean;
import com.syvalin.http.post.GetInvoiceByUserIdPostBean;
import com.syvalin.http.post.GoodAddListPostBean;
import com.syvalin.http.post.GoodGoodDetailPostBean;
import com.syvalin.http.post.OrderPostorderPostBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the shared click listener for the screen's rows and the submit button; onClick
 * dispatches on the clicked view's id.
 */
public class WriteOrderInformationActivity extends BaseActivity implements View.OnClickListener {

	private TextView submitTextView;// 提交订单

	private TextView totalTextView;// 合计

	private TextView paymentWayTextView;// 选择支付方式

	private TextView addNewAddressTextView;// 添加新地址

	private RelativeLayout paymentWay;// 选择支付方式的按钮

	private RelativeLayout dispatchWay;// 选择配送方式的按钮

	private RelativeLayout receiptTitle;// 发票抬头的按钮

	private TextView paymentWayShow;// 显示支付方式

	private TextView dispatchWayShow;// 显示配送方式

	private TextView receiptTitleShow;// 显示发票抬头

	/**
	 * Shown when an address is loaded, with noAddressLayout hidden, and the other way round;
	 * submit checks noAddressLayout's visibility to tell whether an address exists.
	 */
	private View addressLayout;

	private View noAddressLayout;

	/**
	 * 地址的相关内容
	 * 
	 */

	private TextView province;// 省

	private TextView city;// 市

	private TextView area;// 区

	private TextView address;// 详细地址

	private TextView name;// 收货人

	private TextView phone;// 手机号

	private ListView listView;

	/**
	 * Backs the goods list adapter; the item click handler reads goods ids from it by position.
	 */
	private List<WriteOrderInformationGoodsData> list;

	private ImageView imageView;// 更多按钮

	/**
	 * Running cart total that starts at 0; each goods detail callback adds price times amount to
	 * it, and only cart mode uses it.
	 */
	private float totalMoney = 0;

	/**
	 * Sent with the order and passed to the receipt screen. It is set from the first invoice
	 * record or from the receipt screen's result, and is null when no record was loaded.
	 */
	private String inv_id;

	/**
	 * Invoice text returned by the receipt screen and shown as the receipt title.
	 */
	private String inv;

	private String advance_charge_ratio = null;//预充比例的示值

	/**
	 * True when the user_choose extra is nonzero; deposit pricing and payment apply only when this
	 * is true and advance_charge_ratio is also set.
	 */
	private boolean isReady;
	
	/**
	 * Sent as the order's address; it stays null until an address callback sets it.
	 */
	private String address_id;//收货地址id
	
	private String invoiceState;//1表示普通发票，2表示增值税发票

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_write_order_information);
		// Views must be bound before the requests below, because their callbacks write into them.
		init();
		// 获取收货地址
			HttpService.goodAddList(this,
					new ShowData<GoodAddListBean>() {
						@Override
						public void showData(GoodAddListBean bean) {
							// A nonzero code switches to the no-address layout; a zero code with
							// null info leaves both layouts as they were.
							if (bean.getData().getCode() == 0) {
								if (bean.getData().getInfo() != null) {
									addressLayout.setVisibility(View.VISIBLE);
									noAddressLayout.setVisibility(View.GONE);
									// Every entry overwrites the fields up to the default one, so
									// the default, or else the last entry, stays on screen.
									for (GoodAddListInfoBean info : bean
											.getData().getInfo()) {
												// Region text is set only when all three ids are
												// present, so a skipped entry keeps the previous
												// entry's region beside its own street, name and
												// phone.
												if (info.getProvince_id()!= null&&info
													.getCity_id()!= null&&info
													.getArea_id()!= null) {
										province.setText(JingKeYunApp
												.getApp()
												.getCityName(
														Integer.parseInt(info
																.getProvince_id())));
									city.setText(JingKeYunApp
												.getApp()
												.getCityName(
														Integer.parseInt(info
																.getCity_id())));
									area.setText(JingKeYunApp
												.getApp()
												.getCityName(
														Integer.parseInt(info
																.getArea_id())));
								
												}
										// The entry left here when the loop stops is the address
										// that gets submitted.
										address_id = info.getAddress_id();
										address.setText(info.getAddress());
										name.setText(info.getTrue_name());
										phone.setText(info.getMob_phone());
										if ("1".equals(info.getIs_default())) {
											break;
										}
									}
								}
							} else {
								Toast.makeText(
										WriteOrderInformationActivity.this,
										"获取地址失败", Toast.LENGTH_SHORT)
										.show();
								noAddressLayout.setVisibility(View.VISIBLE);
								addressLayout.setVisibility(View.GONE);
							}
						}
					}, new GoodAddListPostBean(JingKeYunApp.getApp()
							.getMemberID()));
		// 获取发票信息
		HttpService.getInvoiceByUserId(this,
				new ShowData<GetInvoiceByUserIdBean>() {
					@Override
					public void showData(GetInvoiceByUserIdBean bean) {
						if (bean.getData().getCode() == 0 && bean.getData().getInfo() != null
								&& bean.getData().getInfo().size() > 0) {
							// Only the first invoice record is used. An empty info list is
							// handled like a failed request.
							inv_id = bean.getData().getInfo().get(0).getInv_id();
							invoiceState = bean.getData().getInfo().get(0).getInv_state();
							// Codes other than "1" and "2" leave the receipt title text unchanged.
							if (invoiceState.equals("1")) {
								receiptTitleShow.setText("普通发票");
							} else if(invoiceState.equals("2")){
								receiptTitleShow.setText("增值税发票");
							}
						} else {
							// Both values then go to the receipt screen as null, and inv_id goes
							// into the order as null.
							inv_id = null;
							invoiceState = null;
						}
					}
				}, new GetInvoiceByUserIdPostBean(Integer
						.parseInt(JingKeYunApp.getApp().getMemberID())));

		/*****************************直接购买、从购物车中选择***********************************************/
		String postType = getIntent().getStringExtra("post_type");
		if (getIntent().getStringExtra("advance_charge_ratio") != null) {
			advance_charge_ratio = getIntent().getStringExtra(
					"advance_charge_ratio");
		}
		if (getIntent().getIntExtra("user_choose", 0) == 0) {
			isReady = false;
		} else {
			isReady = true;
		}
		if (postType.equals("direct")) {
			initData();
		} else if (postType.equals("cart")) {
			initDataList();
		}
		// Listeners are set last, after the goods list has been created for the item click
		// handler.
		initListener();
	}

	@SuppressWarnings("unchecked")
	private void initDataList() {
		list = new ArrayList<WriteOrderInformationGoodsData>();
		final WriteOrderInfoGoodsAdapter writeOrderInfoGoodsAdapter = new WriteOrderInfoGoodsAdapter(
				this, list);
		String goodsInfo = getIntent().getStringExtra("goods_information");
		// Example: "12_3,15_1," splits into "12_3" and "15_1", because split drops trailing empty
		// strings. That gives id 12 with amount 3, then id 15 with amount 1.
		String[] tempInfo = goodsInfo.split(",");
		for (String temp : tempInfo) {
			String goodID = temp.split("_")[0];
			// Final so that the callback can store it in the row and multiply it into the total.
			final String goodAmount = temp.split("_")[1];
			HttpService.goodGoodDetail(this, new ShowData<GoodGoodDetailBean>() {

				@Override
				public void showData(GoodGoodDetailBean bean) {
					/**
					 * 显示列表中的内容，每个商品调用一次
					 */
					if (bean.getData().getCode() == 0) {
						if (bean.getData().getInfo() != null) {
							WriteOrderInformationGoodsData mData = new WriteOrderInformationGoodsData();
							// Only the first info record of each response is used.
							mData.setGoods_name(bean.getData().getInfo().get(0).getGoods_name());
							mData.setGoods_characteristic(bean.getData().getInfo().get(0).getGoods_jingle());
							mData.setGoods_amount(goodAmount);//购买数量
							mData.setGoods_id(bean.getData().getInfo().get(0).getGoods_id());
							mData.setGoods_image(bean.getData().getInfo().get(0).getGoods_image());
							mData.setPrice(bean.getData().getInfo().get(0).getGoods_price());
							// Example: price "2.5" with amount "3" adds 7.5 to totalMoney. The
							// label below is rewritten after every response, so it shows the sum
							// of the responses received so far.
							totalMoney = totalMoney+Float.parseFloat(bean.getData().getInfo().get(0).getGoods_price())*Float.parseFloat(goodAmount);
							list.add(mData);
							writeOrderInfoGoodsAdapter.notifyDataSetChanged();
							
						}
						/**
						 * 对界面中合计做处理
						 */
						if (advance_charge_ratio == null || !isReady) {
							totalTextView.setText(getResources().getString(
									R.string.fragment_shop_car_amount)
									+ totalMoney);
							totalTextView.setTextSize(15);
						} else {
							totalTextView.setText(getResources().getString(
									R.string.advance_charge_ratio)
									+ advance_charge_ratio);
							totalTextView.setTextSize(10);
						}
					}
				}
			}, new GoodGoodDetailPostBean(goodID));
		}

		listView.setAdapter(writeOrderInfoGoodsAdapter);
	}

	/**
	 * Builds a one-row goods list from the direct-purchase extras and sets the total label;
	 * buy_number defaults to 1 when absent.
	 */
	private void initData() {
		list = new ArrayList<WriteOrderInformationGoodsData>();
		WriteOrderInformationGoodsData mData = new WriteOrderInformationGoodsData();
		mData.setGoods_name(getIntent().getStringExtra("goods_name"));
		mData.setGoods_characteristic(getIntent().getStringExtra("goods_jingle"));
		mData.setGoods_amount(String.valueOf(getIntent().getIntExtra(
				"buy_number", 1)));
		mData.setGoods_id(getIntent().getStringExtra("goods_id"));
		mData.setGoods_image(getIntent().getStringExtra("goods_picture"));
		mData.setPrice(getIntent().getStringExtra("price"));
		list.add(mData);
		WriteOrderInfoGoodsAdapter writeOrderInfoGoodsAdapter = new WriteOrderInfoGoodsAdapter(
				this, list);
		listView.setAdapter(writeOrderInfoGoodsAdapter);

		/**
		 * 对界面中合计做处理
		 */
		if (advance_charge_ratio == null) {
			totalTextView.setText(getResources().getString(
					R.string.fragment_shop_car_amount)
					+ Float.parseFloat(getIntent().getStringExtra("price"))
					* getIntent().getIntExtra("buy_number", 1));
		} else if (advance_charge_ratio != null && isReady) {
			totalTextView.setText(getResources().getString(
					R.string.advance_charge_ratio)
					+ getIntent().getIntExtra("buy_number", 1)
					* Float.parseFloat(advance_charge_ratio));
		} else {
			totalTextView.setText(getResources().getString(
					R.string.fragment_shop_car_amount)
					+ (Float.parseFloat(getIntent().getStringExtra("price")))
					* getIntent().getIntExtra("buy_number", 1));
		}
	}

	/**
	 * Binds every view field; the dispatch text is preset, so the submit check for an empty
	 * dispatch way passes.
	 */
	private void init() {
		setTitle(R.string.fill_in_information);
		submitTextView = (TextView) this
				.findViewById(R.id.activity_write_order_information_textView_submit_order);
		totalTextView = (TextView) this
				.findViewById(R.id.activity_write_order_information_textView_total);
		paymentWayTextView = (TextView) this
				.findViewById(R.id.activity_write_order_information_textView_payment_way);


		addressLayout = this
				.findViewById(R.id.activity_write_order_information_layout_address);

		noAddressLayout = this
				.findViewById(R.id.activity_write_order_information_layout_no_address);

		addNewAddressTextView = (TextView) this
				.findViewById(R.id.activity_write_order_information_textView_add_new_address);
		paymentWay = (RelativeLayout) this
				.findViewById(R.id.activity_write_order_information_layout_payment_way);
		dispatchWay = (RelativeLayout) this
				.findViewById(R.id.activity_write_order_information_layout_dispatch_way);
		receiptTitle = (RelativeLayout) this
				.findViewById(R.id.activity_write_order_information_receipt_title);
		paymentWayShow = (TextView) this
				.findViewById(R.id.activity_write_order_information_layout_payment_way_show);
		dispatchWayShow = (TextView) this
				.findViewById(R.id.activity_write_order_information_layout_dispatch_way_show);
		dispatchWayShow.setText("配送");
		receiptTitleShow = (TextView) this
				.findViewById(R.id.activity_write_order_information_edit);
		province = (TextView) this
				.findViewById(R.id.activity_write_order_information_textView_province);
		city = (TextView) this
				.findViewById(R.id.activity_write_order_information_textView_city);
		area = (TextView) this
				.findViewById(R.id.activity_write_order_information_textView_area);
		address = (TextView) this
				.findViewById(R.id.activity_write_order_information_textView_address);
		name = (TextView) this
				.findViewById(R.id.activity_write_order_information_textView_name);
		phone = (TextView) this
				.findViewById(R.id.activity_write_order_information_textView_phone);
		listView = (ListView) this
				.findViewById(R.id.activity_write_order_information_listView);
		imageView = (ImageView) this
				.findViewById(R.id.activity_write_order_information_image_more);
	}

	private void initListener() {
		submitTextView.setOnClickListener(this);
		addressLayout.setOnClickListener(this);
		paymentWay.setOnClickListener(this);
		dispatchWay.setOnClickListener(this);
		receiptTitle.setOnClickListener(this);
		imageView.setOnClickListener(this);
		noAddressLayout.setOnClickListener(this);
		addressLayout.setOnClickListener(this);
		// Tapping a row opens product details for that row's goods id.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent intent = new Intent();
				intent.setClass(WriteOrderInformationActivity.this,
						ProductDetailsActivity.class);
				intent.putExtra("goods_id", list.get(position).getGoods_id());
				startActivity(intent);
			}
		});
	}

	@Override
	public void onClick(View v) {
		// Each case is keyed on the clicked view's id; ids not listed here do nothing.
		switch (v.getId()) {
		case R.id.activity_write_order_information_layout_address:
			Intent intent = new Intent();
			intent.setClass(WriteOrderInformationActivity.this,
					AddressSelectActivity.class);
			// Request code 100 pairs with result code 200 in onActivityResult, which refreshes the
			// chosen address.
			startActivityForResult(intent, 100);
			break;
		case R.id.activity_write_order_information_layout_no_address:
			Intent intent1 = new Intent();
			intent1.setClass(WriteOrderInformationActivity.this,
					AddressModifyActivity.class);
			// operate 1 and request code 1 pair with result code 10 in onActivityResult, which
			// reloads the address list.
			intent1.putExtra("operate", 1);
			startActivityForResult(intent1, 1);
			break;
		case R.id.activity_write_order_information_receipt_title:
			Intent intent2 = new Intent(this, ReceiptInformationActivity.class);
			// The current invoice values are passed along and may be null; onActivityResult
			// recognizes this screen's result by result code 20 alone.
			intent2.putExtra("inv_id", inv_id);
			intent2.putExtra("invoiceState", invoiceState);
			startActivityForResult(intent2, 0);
			break;
		case R.id.activity_write_order_information_textView_submit_order:// 提交订单
			// The checks run in order; the first one that fails shows its message and stops the
			// submit.
			if (noAddressLayout.getVisibility() == View.VISIBLE) {
				Toast.makeText(this, "请添加收货地址", Toast.LENGTH_SHORT).show();
			} else if (dispatchWayShow.getText().toString().equals("")) {
				Toast.makeText(this, "请选择运送方式", Toast.LENGTH_SHORT).show();
			} else if (receiptTitleShow.getText().toString().equals("")) {
				Toast.makeText(this, "请填写发票抬头", Toast.LENGTH_SHORT).show();
			} else {
				String postType = getIntent().getStringExtra("post_type");
				if (postType.equals("direct")) {
					String payStatus;//是否支付定金
					String good;//商品列表
					String prePay;//定金比例
					// Deposit mode needs both the ratio extra and a nonzero user_choose. The goods
					// string is built the same way in both branches, and only payStatus and prePay
					// differ.
					if (advance_charge_ratio != null && isReady) {//付定金
						payStatus = "1";
						// Example: goods_id "7", buy_number 2 and price "12.5" give "7_2_12.5".
						good = getIntent().getStringExtra("goods_id") + "_"
								+ getIntent().getIntExtra("buy_number", 1) + "_"
								+ Float.parseFloat(getIntent().getStringExtra("price"));
						prePay = advance_charge_ratio;
					} else {//不付定金
						payStatus = "0";
						good = getIntent().getStringExtra("goods_id") + "_"
								+ getIntent().getIntExtra("buy_number", 1) + "_"
								+ Float.parseFloat(getIntent().getStringExtra("price"));
						prePay = "0";
					}
					HttpService.orderPostorder(
							this,
							new ShowData<OrderPostorderBean>() {
								@Override
								public void showData(OrderPostorderBean bean) {
									// On success the confirmation screen receives the item,
									// contact and region text, the dispatch, payment and receipt
									// labels, and the order number from info; this screen then
									// finishes.
									if (bean.getData().getCode() == 0) {
										Toast.makeText(
												WriteOrderInformationActivity.this,
												"下单成功", Toast.LENGTH_SHORT)
												.show();
										Intent intent = new Intent(
												WriteOrderInformationActivity.this,
												NormalWaitPayActivity.class);
										intent.putExtra(
												"goods_name",
												getIntent().getStringExtra(
														"goods_name"));
										intent.putExtra("price", getIntent()
												.getStringExtra("price"));
										intent.putExtra("number",
												getIntent()
														.getStringExtra("number"));

										intent.putExtra(
												"name",
												WriteOrderInformationActivity.this.name
														.getText().toString());
										intent.putExtra("phone",
												WriteOrderInformationActivity.this.phone
														.getText().toString());

										// Only province, city and area are joined, with two tabs
										// between each; the street line is not included.
										intent.putExtra(
												"address",
												WriteOrderInformationActivity.this.province
														.getText().toString()
														+ "\t\t"
														+ WriteOrderInformationActivity.this.city
																.getText()
																.toString()
														+ "\t\t"
														+ WriteOrderInformationActivity.this.area
																.getText()
																.toString());
										intent.putExtra("dispatch",
												WriteOrderInformationActivity.this.dispatchWayShow
														.getText().toString());
										intent.putExtra("payment",
												WriteOrderInformationActivity.this.paymentWayShow
														.getText().toString());
										intent.putExtra("receipt",
												WriteOrderInformationActivity.this.receiptTitleShow
														.getText().toString());
										
										intent.putExtra("order_id", bean.getData().getInfo());//订单号
										intent.putExtra("invoice_id", inv_id);//发票抬头id
										
										
										
										startActivity(intent);
										WriteOrderInformationActivity.this.finish();
									} else {
										Toast.makeText(
												WriteOrderInformationActivity.this,
												bean.getData().getMsg(),
												Toast.LENGTH_SHORT).show();
									}
								}
							},
							new OrderPostorderPostBean(JingKeYunApp.getApp()
									.getMemberID(),
									good,
									"direct",
									getIntent().getStringExtra("groupbuy_id") == null ? "0"
											: getIntent().getStringExtra(
													"groupbuy_id"),
									address_id,
									inv_id, payStatus, (int) Float
											.parseFloat(prePay)));
				} else if (postType.equals("cart")) {
					// The whole goods_information string, minus its last character, is sent as the
					// goods list; a cart order always sends payStatus "0" and prePay 0.
					String goodsInfo = getIntent().getStringExtra(
							"goods_information");
					HttpService.orderPostorder(this,
							new ShowData<OrderPostorderBean>() {
								@Override
								public void showData(OrderPostorderBean bean) {
									if (bean.getData().getCode() == 0) {
										Toast.makeText(
												WriteOrderInformationActivity.this,
												"下单成功", Toast.LENGTH_SHORT)
												.show();
										// In the cart case only the invoice id and the order
										// number are passed on.
										Intent intent =new Intent();
										intent.putExtra("invoice_id", inv_id);//发票抬头id
										intent.putExtra("order_id",bean.getData().getInfo());//订单号
										intent.setClass(WriteOrderInformationActivity.this,NormalWaitPayActivity.class);
										startActivity(intent);
										WriteOrderInformationActivity.this.finish();
									} else {
										Toast.makeText(
												WriteOrderInformationActivity.this,
												bean.getData().getMsg(),
												Toast.LENGTH_SHORT).show();
									}
								}
							},
							new OrderPostorderPostBean(JingKeYunApp.getApp()
									.getMemberID(),
									goodsInfo
											.substring(
													0,
													goodsInfo.length()
															- 1),
									"cart",
									getIntent().getStringExtra("groupbuy_id") == null ? "0"
											: getIntent().getStringExtra(
													"groupbuy_id"),
									address_id, inv_id, "0", 0));
				}
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 20 is handled whatever the request code, and data must be non-null here.
		if (20 == resultCode) {//选择发票抬头返回结果
			inv_id = data.getStringExtra("invoice_id");
			inv = data.getStringExtra("invoice_info");
			receiptTitleShow.setText(inv);

		} else if (requestCode == 1 && resultCode == 10) {//添加地址界面返回结果
			// After an address is added, the list is reloaded and only the entry marked default is
			// shown. If no entry is marked default, the previous address fields and address_id
			// stay as they were.
			HttpService.goodAddList(WriteOrderInformationActivity.this,
					new ShowData<GoodAddListBean>() {
						@Override
						public void showData(GoodAddListBean bean) {
							if (bean.getData().getCode() == 0) {
								if (bean.getData().getInfo() != null) {
									addressLayout.setVisibility(View.VISIBLE);
									noAddressLayout.setVisibility(View.GONE);
									for (GoodAddListInfoBean info : bean
											.getData().getInfo()) {
										if ("1".equals(info.getIs_default())) {
											// As in onCreate, region text needs all three ids.
											if (info.getProvince_id() != null && info
													.getCity_id() != null && info
													.getArea_id() != null) {
											province.setText(JingKeYunApp
													.getApp()
													.getCityName(
															Integer.parseInt(info
																	.getProvince_id())));
											city.setText(JingKeYunApp
													.getApp()
													.getCityName(
															Integer.parseInt(info
																	.getCity_id())));
											area.setText(JingKeYunApp
													.getApp()
													.getCityName(
															Integer.parseInt(info
																	.getArea_id())));
											}
											address_id = info.getAddress_id();
											address.setText(info.getAddress());
											name.setText(info.getTrue_name());
											phone.setText(info.getMob_phone());
										}
									}
								}
							} else {
								noAddressLayout.setVisibility(View.VISIBLE);
								addressLayout.setVisibility(View.GONE);
							}
						}
					}, new GoodAddListPostBean(JingKeYunApp.getApp()
							.getMemberID()));
		}else if(requestCode ==100&&resultCode == 200){//地址选择界面返回的数据
			/**
			 * 对显示的地方进行刷新
			 */
			final String selectedID = data.getStringExtra("addressID");
			HttpService.goodAddList(WriteOrderInformationActivity.this,
					new ShowData<GoodAddListBean>() {
						@Override
						public void showData(GoodAddListBean bean) {
							if (bean.getData().getCode() == 0) {
								if (bean.getData().getInfo() != null) {
									addressLayout.setVisibility(View.VISIBLE);
									noAddressLayout.setVisibility(View.GONE);
									for (GoodAddListInfoBean info : bean
											.getData().getInfo()) {
										// Only the entry whose id matches is shown; if none
										// matches, the previous address and address_id stay.
										if (info.getAddress_id().equals(selectedID)) {
											province.setText(JingKeYunApp
													.getApp()
													.getCityName(
															Integer.parseInt(info
																	.getProvince_id())));
											city.setText(JingKeYunApp
													.getApp()
													.getCityName(
															Integer.parseInt(info
																	.getCity_id())));
											area.setText(JingKeYunApp
													.getApp()
													.getCityName(
															Integer.parseInt(info
																	.getArea_id())));
											address_id = info.getAddress_id();
											address.setText(info.getAddress());
											name.setText(info.getTrue_name());
											phone.setText(info.getMob_phone());
										}
									}
								}
								
							} else {
								noAddressLayout.setVisibility(View.VISIBLE);
								addressLayout.setVisibility(View.GONE);
							}
						}
					}, new GoodAddListPostBean(JingKeYunApp.getApp()
							.getMemberID()));
			
		
		}
	}
}
