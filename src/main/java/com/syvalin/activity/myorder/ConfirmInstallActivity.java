/*
 * Shows one order's first goods item and its summary fields, then lets the user mark the order as
 * installed. onCreate reads the order_id extra, binds the views in init, requests the order detail
 * and fills the views in the response callback. A button click sends a state change with value
 * "60" for the same id. Both requests parse order_id with Integer.parseInt, so the extra must hold
 * a decimal integer string. The views are looked up once in init and shared by both callbacks, so
 * init has to run before either request or the listener is set.
 */
package com.syvalin.activity.myorder;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.BaseActivity;
import com.syvalin.R;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.ChangeOrderStateBean;
import com.syvalin.http.bean.OrderDetailBean;
import com.syvalin.http.bean.OrderListGoodsBean;
import com.syvalin.http.post.ChangeOrderStatePostBean;
import com.syvalin.http.post.OrderDetailPostBean;
import com.nostra13.universalimageloader.core.ImageLoader;

/** 确认安装 */
public class ConfirmInstallActivity extends BaseActivity {

	/**
	 * Bound once in init and written only from the order detail callback.
	 */
	private TextView orderNumberText, orderMoneyText, orderAddressText,
			tradeTimeText, goodsNameText, goodsPriceText, goodsAmountText;
	private ImageView goodsImage;
	private Button button;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_confirm_install);
		setTitle(R.string.label_confirm_install);

		// Final so both anonymous callbacks can capture it; getStringExtra gives null when the
		// extra is absent.
		final String orderID = getIntent().getStringExtra("order_id");

		init();

		HttpService.orderDetail(this, new ShowData<OrderDetailBean>() {
			@Override
			public void showData(OrderDetailBean orderDetailBean) {
				// Only code 0 fills the views and any other code shows a failure toast, while code
				// 0 with null info changes nothing and shows nothing.
				if (orderDetailBean.getData().getCode() == 0) {

					if (orderDetailBean.getData().getInfo() != null) {

						// Only the first goods entry is read, so an order with several items shows
						// just that one; get(0) throws on an empty goods list.
						String goodsName = orderDetailBean.getData().getInfo()
								.getGoods().get(0).getGoods_name();

						String goodsPrice = orderDetailBean.getData().getInfo()
								.getGoods().get(0).getGoods_pay_price();

						String goodsAmount = orderDetailBean.getData().getInfo()
								.getGoods().get(0).getGoods_num();

						String goodsPicture = orderDetailBean.getData()
								.getInfo().getGoods().get(0).getGoods_image();

						String orderNumber = orderDetailBean.getData().getInfo()
								.getOrder_sn();

						String orderTotal = orderDetailBean.getData().getInfo()
								.getOrder_amount();

						String peopleAddress = orderDetailBean.getData()
								.getInfo().getAddress().getArea_info();

						String completeTime = orderDetailBean.getData()
								.getInfo().getFinnshed_time();

						ImageLoader.getInstance().displayImage(goodsPicture,
								goodsImage);
						goodsNameText.setText(goodsName);
						// The price gets a yuan sign prefix, e.g. "19.90" shows as "￥19.90".
						goodsPriceText.setText("￥" + goodsPrice);
						// Each label is the resource string followed directly by the value, with
						// no separator added here.
						goodsAmountText.setText(getResources().getString(
								R.string.all_order_goods_amount_sign)
								+ goodsAmount);
						orderNumberText.setText(getResources().getString(
								R.string.order_number)
								+ orderNumber);
						orderMoneyText.setText(getResources().getString(
								R.string.order_money)
								+ orderTotal);
						orderAddressText.setText(getResources().getString(
								R.string.delivery_address)
								+ peopleAddress);
						tradeTimeText.setText(getResources().getString(
								R.string.trading_hours)
								+ completeTime);
					}
				} else {
					Toast.makeText(ConfirmInstallActivity.this, "获取订单详情信息失败",
							Toast.LENGTH_SHORT).show();
				}
			}
		}, new OrderDetailPostBean(Integer.parseInt(orderID)));

		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Sends the order id with state value "60"; the outcome arrives in showData below.
				HttpService.changeOrderState(ConfirmInstallActivity.this,
						new ShowData<ChangeOrderStateBean>() {
							@Override
							public void showData(
									ChangeOrderStateBean changeOrderStateBean) {
								// A first info element of 1 counts as success; the button then
								// stops taking clicks and reads 已安装, so this screen cannot send
								// the change again.
								if (changeOrderStateBean.getData().getInfo()
										.get(0) == 1) {
									button.setClickable(false);
									button.setText("已安装");
								} else {
									Toast.makeText(
											ConfirmInstallActivity.this,
											"确认验收失败，请重试",
											Toast.LENGTH_SHORT).show();
								}
							}
						}, new ChangeOrderStatePostBean(Integer
								.parseInt(orderID), "60"));
			}
		});

	}

	private void init() {
		// Every id belongs to activity_confirm_install, so this has to run after setContentView or
		// findViewById returns null.
		button = (Button) findViewById(R.id.activity_confirm_install_button);
		goodsImage = (ImageView) findViewById(R.id.activity_confirm_install_imageView);
		goodsNameText = (TextView) findViewById(R.id.activity_confirm_install_textView_goods_name);
		goodsPriceText = (TextView) findViewById(R.id.activity_confirm_install_textView_goods_price);
		goodsAmountText = (TextView) findViewById(R.id.activity_confirm_install_textView_goods_amount);
		orderNumberText = (TextView) findViewById(R.id.activity_confirm_install_textView_order_number);
		orderMoneyText = (TextView) findViewById(R.id.activity_confirm_install_textView_order_money);
		orderAddressText = (TextView) findViewById(R.id.activity_confirm_install_textView_order_address);
		tradeTimeText = (TextView) findViewById(R.id.activity_confirm_install_textView_trade_time);
	}

}
