/*
 * Shows one order's detail: onCreate reads the order and invoice ids from the launching intent,
 * findId builds a ListView with a header for order number, time and state and a footer for
 * address, payment, invoice and shipping, and init posts an order-detail request whose callback
 * fills those views. The ListView first gets an adapter over an empty list, and the callback swaps
 * in a goods adapter when the response carries goods. The appraise button and the invoice row open
 * other screens using the ids taken from the intent.
 */
package com.syvalin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.BaseActivity;
import com.syvalin.CharacterJoint;
import com.syvalin.R;
import com.syvalin.adapter.GoodsInformationWithButtonAdapter;
import com.syvalin.adapter.IntentDetailAdapter;
import com.syvalin.data.IntentDetailData;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.OrderDetailBean;
import com.syvalin.http.bean.OrderListGoodsBean;
import com.syvalin.http.bean.OrderListInvoiceBean;
import com.syvalin.http.post.OrderDetailPostBean;
import com.syvalin.listener.intentDetailAppraiseTextListener;
import com.syvalin.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情页面
 */
public class IntentDetailActivity extends BaseActivity {
	public static final String TAG = "-abc -- IntentDetailActivity";
	/**
	 * 订单的内容(metaData)
	 */
	private List<IntentDetailData> list;
	private ListView listView;
	private TextView intentNumber;
	private TextView intentState;
	private TextView intentTime;
	private TextView totalText;
	private TextView goodsTotal;
	private TextView collectName;
	private TextView collectAddress;
	private TextView phoneText;
	private TextView payWay;
	private TextView invoiceText;
	private TextView distributionText;
	private TextView appraiseText;
	private TextView totalMoney;
	private SpannableStringBuilder builder;
	private IntentDetailData intentDetailData;
	private TextView depositText;

	private TextView depositState;

	private TextView endMoneyText;

	private TextView endMoneyState;
	private View footView;
	private View topView;
	private View disappear;

	private List<OrderListGoodsBean> goods;

	private String orderId;

	private String invoiceID;

	String orderSn;

	/**
	 * Order matters here: findId must run before init and onClick because both use the views it
	 * looks up, and it also attaches the header and footer before the setAdapter call below.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_intent_detail);
		// Must hold a decimal integer string, since init passes it to Integer.parseInt; a missing
		// extra gives null and parseInt then throws NumberFormatException.
		orderId = getIntent().getStringExtra("order_id");
		invoiceID = getIntent().getStringExtra("invoice_id");
		setTitle(R.string.intent_detail);
		findId();
		init();
		onClick();

		// Starts from the still empty list built in findId, so the header and footer show while
		// the request is pending; the response callback may replace this adapter.
		listView.setAdapter(new IntentDetailAdapter(IntentDetailActivity.this,
				list));

	}

	private void onClick() {
		// Built before the detail response arrives, so the listener gets the order_id value from
		// the intent.
		appraiseText.setOnClickListener(new intentDetailAppraiseTextListener(
				this, orderId));
	}

	private void init() {

		/**
		 * 获取订单详情
		 */

		HttpService.orderDetail(IntentDetailActivity.this,
				new ShowData<OrderDetailBean>() {

					@Override
					public void showData(OrderDetailBean t) {

						// Code 0 means success; any other code only shows the failure toast and
						// leaves every view at its layout value.
						if (t.getData().getCode() == 0) {
							orderSn = t.getData().getInfo().getOrder_sn();
							/**
							 * order id
							 */
							if (!t.getData().getInfo().getGoods().isEmpty()) {
								// orderId is replaced by the first goods item's order id, and that
								// value is what the goods adapter below receives.
								orderId = t.getData().getInfo().getGoods().get(0)
										.getOrder_id();
							}
							/**
							 * order total
							 */
							totalMoney.setText(getResources().getString(
									R.string.total_money)
									+ "￥"
									+ t.getData().getInfo().getPay_amount());

							/**
							 * order state
							 */

							int orderState = Integer.parseInt(t.getData()
									.getInfo().getOrder_state());
							if (orderState == 80) { // 待评价

								CharacterJoint.characterHaveContent("订单状态",
										" : ", "待评价", 13, 13, R.color.black_color,
										R.color.simple_gray, intentState,
										IntentDetailActivity.this);
							} else if (orderState == 100) { // 已完成

								CharacterJoint.characterHaveContent("订单状态",
										" : ", "已完成", 13, 13, R.color.black_color,
										R.color.simple_gray, intentState,
										IntentDetailActivity.this);
								// A completed order can no longer be appraised, so the button
								// stops taking clicks and turns gray.
								appraiseText.setClickable(false);
								appraiseText.setBackgroundColor(getResources()
										.getColor(R.color.gray_select_back));
							}

							/**
							 * order time
							 */
							intentTime.setText(getResources().getString(
									R.string.intent_time)
									+ TimeUtils.getDateToString(t.getData()
											.getInfo().getAdd_time()));

							/**
							 * order number
							 */
							intentNumber.setText(getResources().getString(
									R.string.intent_number)
									+ t.getData().getInfo().getOrder_sn());

							/**
							 * goods information
							 */

							intentDetailData = new IntentDetailData();

							if (t.getData().getInfo().getGoods().size() != 0) {
								goods = t.getData().getInfo().getGoods();
								// Only the first item carries the order state, which the adapter
								// receives as its order type.
								goods.get(0).setOrderType(
										t.getData().getInfo().getOrder_state());
								listView.setAdapter(new GoodsInformationWithButtonAdapter(
										goods, IntentDetailActivity.this,
										orderId, orderSn, 3));
							}

							/**
							 * goods address name phone
							 */

							collectName.setText("收货人: "
									+ t.getData().getInfo().getAddress()
											.getTrue_name());
							phoneText.setText("手机号: "
									+ t.getData().getInfo().getAddress()
											.getMob_phone());
							collectAddress.setText("地址: "
									+ t.getData().getInfo().getAddress()
											.getArea_info()
									+ t.getData().getInfo().getAddress()
											.getAddress());
							distributionText
									.setText("快递 (运费￥"
											+ t.getData().getInfo()
													.getShipping_fee() + ")");

							payWay.setText("在线支付");
							// Only the first invoice entry is read: state "1" shows an ordinary
							// invoice and any other state a VAT invoice.
							if (t.getData().getInfo().getInvoice().isEmpty()) {
								// No invoice entry: the invoice text keeps its layout value.
							} else if (t.getData().getInfo().getInvoice().get(0)
									.getInv_state().equals("1")) {
								invoiceText.setText("普通发票");
							} else {
								invoiceText.setText("增值税发票");
							}
							// The click handler is attached even when there is no invoice entry;
							// it opens InvoiceDetailsActivity with the invoice_id from this
							// screen's intent, not one from the response.
							invoiceText
									.setOnClickListener(new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											Intent intent2 = new Intent();
											intent2.setClass(
													IntentDetailActivity.this,
													InvoiceDetailsActivity.class);
											intent2.putExtra("invoice_id",
													invoiceID);
											startActivity(intent2);
										}
									});

							/**
							 * toal
							 */
							totalText.setText(getResources().getString(
									R.string.acount)
									+ t.getData().getInfo().getOrder_amount());

						} else {
							Toast.makeText(IntentDetailActivity.this,
									"获取订单详情失败", Toast.LENGTH_SHORT).show();
						}

					}
				}, new OrderDetailPostBean(Integer.parseInt(orderId)));

	}

	/**
	 * Looks up the bottom bar views, inflates header and footer with no parent and attaches them;
	 * header views are found inside topView and footer views inside footView rather than through
	 * the activity.
	 */
	private void findId() {
		appraiseText = (TextView) findViewById(R.id.activity_intent_detail_bottom_view02);

		totalText = (TextView) findViewById(R.id.activity_intent_detail_bottom_view01_total);
		totalMoney = (TextView) findViewById(R.id.activity_intent_detail_bottom_view01_total_money);
		/*
		 * ListView 数据源
		 */
		list = new ArrayList<IntentDetailData>();
		listView = (ListView) findViewById(R.id.activity_intent_detail_listView);

		topView = LayoutInflater.from(this).inflate(
				R.layout.activity_intent_detail_top_view, null);
		footView = LayoutInflater.from(this).inflate(
				R.layout.activity_intent_detail_foot_view, null);

		/*
		 * topView id
		 */

		intentNumber = (TextView) topView
				.findViewById(R.id.activity_intent_detail_top_view_intent_number);
		intentTime = (TextView) topView
				.findViewById(R.id.activity_intent_detail_top_view_intent_time);
		intentState = (TextView) topView
				.findViewById(R.id.activity_intent_detail_top_view_intent_state);

		// Header and footer are added before any setAdapter call, which older ListView versions
		// require.
		listView.addHeaderView(topView);

		/**
		 * footView id
		 */

		disappear = footView
				.findViewById(R.id.activity_intent_detail_foot_money_line);
		goodsTotal = (TextView) footView
				.findViewById(R.id.activity_intent_detail_foot_goods_money);
		collectName = (TextView) footView
				.findViewById(R.id.activity_intent_detail_foot_collect_name);
		collectAddress = (TextView) footView
				.findViewById(R.id.activity_intent_detail_foot_collect_address);
		phoneText = (TextView) footView
				.findViewById(R.id.activity_intent_detail_foot_collect_phone);
		payWay = (TextView) footView
				.findViewById(R.id.activity_intent_detail_foot_alipay);
		invoiceText = (TextView) footView
				.findViewById(R.id.activity_intent_detail_foot_invoice_value);
		distributionText = (TextView) footView
				.findViewById(R.id.activity_intent_detail_foot_distribution);

		listView.addFooterView(footView);

	}
}
