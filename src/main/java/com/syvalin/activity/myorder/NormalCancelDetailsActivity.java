/*
 * Shows the full details of a cancelled order: header info, consignee, payment and shipping,
 * invoice type, goods list and total. onCreate reads order_id and invoice_id from the intent,
 * binds the views in init, and requests the order detail. On code 0 with non-null info, it copies
 * the values into the String fields before writing them to the views. The goods list is shown
 * through AllOrderGoodsAdapter inside a ShowListView. The invoice row opens InvoiceDetailsActivity
 * with the invoice_id taken from the intent, not from the response. The state line always reads
 * 已取消, whatever the response holds.
 */
package com.syvalin.activity.myorder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.BaseActivity;
import com.syvalin.R;
import com.syvalin.activity.InvoiceDetailsActivity;
import com.syvalin.adapter.AllOrderGoodsAdapter;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.OrderDetailBean;
import com.syvalin.http.bean.OrderListGoodsBean;
import com.syvalin.http.bean.OrderListInvoiceBean;
import com.syvalin.http.post.OrderDetailPostBean;
import com.syvalin.util.TimeUtils;
import com.syvalin.view.ShowListView;

import java.util.List;

public class NormalCancelDetailsActivity extends BaseActivity {
	private View billView;
	private TextView orderNumberText, orderTimeText, orderStateText,
			peopleText, phoneText, addressText, allMoneyText,
			paymentWayText, sendWayText, billNameText, totalText;
	private ShowListView listView;
	/**
	 * Copies of response values, assigned only inside the detail callback; they stay null until a
	 * code 0 response with info arrives.
	 */
	String orderNumber, orderTime, goodsPicture, goodsName, goodsPrice,
			goodsAmount, goodsTotal, peopleName, peoplePhone, peopleAddress,
			payWay, sendWayFee, billName, orderTotal;
	private List<OrderListGoodsBean> goods;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_normal_cancel_details);
		Intent intent = getIntent();
		final String orderID = intent.getStringExtra("order_id");
		// Passed unchanged to the invoice screen; it is null if the extra is absent.
		final String invoiceID = intent.getStringExtra("invoice_id");
		setTitle(R.string.intent_detail);
		init();

		HttpService.orderDetail(this, new ShowData<OrderDetailBean>() {
			@Override
			public void showData(OrderDetailBean orderDetailBean) {
				// Only code 0 fills the screen; any other code shows a toast, and code 0 with null
				// info does nothing.
				if (orderDetailBean.getData().getCode() == 0) {
					if (orderDetailBean.getData().getInfo() != null) {
						orderNumber = orderDetailBean.getData().getInfo()
								.getOrder_sn();

						orderTime = orderDetailBean.getData().getInfo()
								.getAdd_time();

						// These goods fields come from the first entry only, while the list below
						// shows every entry.
						goodsPicture = orderDetailBean.getData().getInfo()
								.getGoods().get(0).getGoods_image();

						goodsName = orderDetailBean.getData().getInfo()
								.getGoods().get(0).getGoods_name();

						goodsPrice = orderDetailBean.getData().getInfo()
								.getGoods().get(0).getGoods_pay_price();

						goodsAmount = orderDetailBean.getData().getInfo()
								.getGoods().get(0).getGoods_num();

						goodsTotal = orderDetailBean.getData().getInfo()
								.getGoods_amount();

						peopleName = orderDetailBean.getData().getInfo()
								.getAddress().getTrue_name();

						peoplePhone = orderDetailBean.getData().getInfo()
								.getAddress().getMob_phone();

						// Area and street are joined with no separator, e.g. "North" and "5 Main
						// St" give "North5 Main St".
						peopleAddress = orderDetailBean.getData().getInfo()
								.getAddress().getArea_info()
								+ orderDetailBean.getData().getInfo()
										.getAddress().getAddress();

						payWay = orderDetailBean.getData().getInfo()
								.getPayment_code();

						sendWayFee = orderDetailBean.getData().getInfo()
								.getShipping_fee();

						// Null for an empty invoice list, else the first invoice's inv_content;
						// size() is called on getInvoice(), so that list must be non-null.
						billName = orderDetailBean.getData().getInfo()
								.getInvoice().size() != 0 ? orderDetailBean
								.getData().getInfo().getInvoice().get(0)
								.getInv_content() : null;
						orderTotal = orderDetailBean.getData().getInfo()
								.getOrder_amount();

						// The invoice type comes from the first invoice: inv_state "1" shows 普通发票
						// and any other value shows 增值税发票; with no invoice, the view keeps its
						// layout text.
						if (orderDetailBean.getData().getInfo().getInvoice()
								.size() != 0) {
							if (orderDetailBean.getData().getInfo()
									.getInvoice().get(0).getInv_state()
									.equals("1")) {
								billNameText.setText("普通发票");
							} else {
								billNameText.setText("增值税发票");
							}
						}

						// The adapter receives the response's own list, so all goods rows are
						// shown.
						if (orderDetailBean.getData().getInfo().getGoods() != null) {
							goods = orderDetailBean.getData().getInfo()
									.getGoods();
							listView.setAdapter(new AllOrderGoodsAdapter(goods,
									NormalCancelDetailsActivity.this));
						}

						orderNumberText.setText(getResources().getString(
								R.string.order_number)
								+ orderNumber);
						orderTimeText.setText(getResources().getString(
								R.string.order_time)
								+ TimeUtils.getDateToString2(orderTime));
						// The state is fixed text, since this screen is only used for cancelled
						// orders.
						orderStateText.setText(getResources().getString(
								R.string.order_state)
								+ "已取消");
						peopleText.setText("收货人: " + peopleName);
						phoneText.setText("手机号: " + peoplePhone);
						addressText.setText("地址: " + peopleAddress);
						allMoneyText.setText(goodsTotal);
						paymentWayText.setText(payWay);
						// For example, a fee of "10.00" shows as "快递 (运费￥10.00)".
						sendWayText.setText("快递 (运费￥" + sendWayFee + ")");
						totalText.setText(getResources().getString(
								R.string.acount)
								+ orderTotal);
					}
				} else {
					Toast.makeText(NormalCancelDetailsActivity.this,
							"获取订单详情信息失败", Toast.LENGTH_SHORT).show();
				}
			}
		}, new OrderDetailPostBean(Integer.parseInt(orderID)));
		
		// Works before the detail loads, because invoiceID comes from the intent rather than the
		// response.
		billView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(NormalCancelDetailsActivity.this,
						InvoiceDetailsActivity.class);
				intent.putExtra("invoice_id", invoiceID);
				startActivity(intent);
			}
		});
	}

	/**
	 * Must run after setContentView and before the request and listener, since both use these
	 * fields.
	 */
	private void init() {
		orderNumberText = (TextView) findViewById(R.id.activity_normal_cancel_details_textView_order_number);
		orderTimeText = (TextView) findViewById(R.id.activity_normal_cancel_details_textView_order_time);
		orderStateText = (TextView) findViewById(R.id.activity_normal_cancel_details_textView_order_state);
		peopleText = (TextView) findViewById(R.id.activity_normal_cancel_details_textView_people);
		phoneText = (TextView) findViewById(R.id.activity_normal_cancel_details_textView_people_phone);
		addressText = (TextView) findViewById(R.id.activity_normal_cancel_details_textView_people_address);
		allMoneyText = (TextView) findViewById(R.id.activity_normal_cancel_details_textView_all_money);
		paymentWayText = (TextView) findViewById(R.id.activity_normal_cancel_details_textView_install_detailsment);
		sendWayText = (TextView) findViewById(R.id.activity_normal_cancel_details_textView_send);
		billNameText = (TextView) findViewById(R.id.activity_normal_cancel_details_textView_bill_name);
		totalText = (TextView) findViewById(R.id.activity_normal_cancel_details_textView_total);
		billView = findViewById(R.id.activity_normal_cancel_layout_bill_name);
		listView = (ShowListView) findViewById(R.id.activity_normal_cancel_listView);
	}
}
