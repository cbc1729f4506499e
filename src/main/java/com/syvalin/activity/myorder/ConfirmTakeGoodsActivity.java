/*
 * Shows one order's first goods item and summary, asks the user to confirm receipt, and sends a
 * state change with value "40" once they confirm. onCreate reads order_id, binds the views in
 * init, fetches the order detail to fill them, and wires two listeners. The main button opens a
 * confirm dialog whose positive choice sends the request, and the header image button leaves the
 * screen. The main button's text doubles as the screen's state: on success it becomes 已收货, and the
 * header button reads that text to decide between opening the waiting-acceptance details screen
 * and just closing.
 */
package com.syvalin.activity.myorder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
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

public class ConfirmTakeGoodsActivity extends BaseActivity {

	private TextView orderNumberText, orderMoneyText, orderAddressText,
			tradeTimeText, goodsNameText, goodsPriceText, goodsAmountText;
	/**
	 * Header button bound from head_image_button; what it does depends on the main button's
	 * current text.
	 */
	private ImageButton imageButton;
	private ImageView goodsImage;
	private Button button;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_confirm_take_goods);

		// Final because three nested callbacks capture it; it is parsed with Integer.parseInt, so
		// it must be a decimal integer string.
		final String orderID = getIntent().getStringExtra("order_id");
		setTitle(R.string.label_confirm_take_goods);
		init();

		HttpService.orderDetail(this, new ShowData<OrderDetailBean>() {
			@Override
			public void showData(OrderDetailBean orderDetailBean) {
				// Only code 0 fills the views; code 0 with null info leaves them untouched and
				// shows no toast.
				if (orderDetailBean.getData().getCode() == 0) {

					if (orderDetailBean.getData().getInfo() != null) {

						// Only the first goods entry is shown, and get(0) throws if the goods list
						// is empty.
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
						goodsPriceText.setText("￥" + goodsPrice);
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
					Toast.makeText(ConfirmTakeGoodsActivity.this, "获取订单详情信息失败",
							Toast.LENGTH_SHORT).show();
				}
			}
		}, new OrderDetailPostBean(Integer.parseInt(orderID)));

		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The first tap only builds the dialog; the request waits for the positive choice,
				// and 取消 just closes the dialog.
				AlertDialog.Builder builder = new AlertDialog.Builder(
						ConfirmTakeGoodsActivity.this);
				builder.setMessage("确认收货吗？");
				builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

						// Sends the order id with state value "40"; the result is handled in
						// showData.
						HttpService
								.changeOrderState(ConfirmTakeGoodsActivity.this,
										new ShowData<ChangeOrderStateBean>() {

											@Override
											public void showData(
													ChangeOrderStateBean changeOrderStateBean) {
												// A first info element of 1 is success; the new text
												// 已收货 is what the header button compares against, so
												// changing one string without the other breaks that
												// navigation.
												if (changeOrderStateBean
														.getData().getInfo()
														.get(0) == 1) {
													button.setText("已收货");
													button.setClickable(false);
												} else {
													Toast.makeText(
															ConfirmTakeGoodsActivity.this,
															"确认收货失败，请重试", Toast.LENGTH_SHORT).show();
												}
											}
										}, new ChangeOrderStatePostBean(
												Integer.parseInt(orderID), "40"));
						// The dialog closes right after changeOrderState is called, without
						// waiting for showData.
						dialog.dismiss();
					}

				});
				builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				builder.create().show();

			}
		});
		imageButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// After a successful confirm, this passes the same order_id to
				// NormalWaitAcceptanceDetailsActivity and finishes so Back does not return here;
				// with 确认收货 it only finishes; any other text makes the tap do nothing.
				if (button.getText().toString().equals("已收货")) {
					Intent intent = new Intent();
					intent.setClass(ConfirmTakeGoodsActivity.this,
							NormalWaitAcceptanceDetailsActivity.class);
					intent.putExtra("order_id", orderID);
					startActivity(intent);

					finish();
				} else if (button.getText().toString().equals("确认收货")) {
					finish();
				}
			}
		});
	}

	/**
	 * Runs after setContentView so the lookups resolve, and before the listeners are set, which
	 * dereference button and imageButton.
	 */
	private void init() {
		button = (Button) findViewById(R.id.activity_confirm_take_goods_button);
		goodsImage = (ImageView) findViewById(R.id.activity_confirm_take_goods_imageView);
		goodsNameText = (TextView) findViewById(R.id.activity_confirm_take_goods_textView_goods_name);
		goodsPriceText = (TextView) findViewById(R.id.activity_confirm_take_goods_textView_goods_price);
		goodsAmountText = (TextView) findViewById(R.id.activity_confirm_take_goods_textView_goods_amount);
		orderNumberText = (TextView) findViewById(R.id.activity_confirm_take_goods_textView_order_number);
		orderMoneyText = (TextView) findViewById(R.id.activity_confirm_take_goods_textView_order_money);
		orderAddressText = (TextView) findViewById(R.id.activity_confirm_take_goods_textView_order_address);
		tradeTimeText = (TextView) findViewById(R.id.activity_confirm_take_goods_textView_trade_time);
		imageButton = (ImageButton) findViewById(R.id.head_image_button);
	}

}
