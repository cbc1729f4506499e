/*
 * Lists the goods of one order, each row with image, name, price, quantity and an action button.
 * The button's label and visibility depend on orderState and on the item's seller states.
 * Holder.setBean fills a row and installs a click listener: for state 3 it starts
 * ApplyAfterActivity, and otherwise it starts VariousDetailActivity. The order id and goods id go
 * to both screens. VariousDetailActivity also gets the order number and a situation code derived
 * from the order type text. The order id, number and state are fixed at construction and shared by
 * all rows.
 */
package com.syvalin.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvalin.R;
import com.syvalin.activity.ApplyAfterActivity;
import com.syvalin.activity.VariousDetailActivity;
import com.syvalin.http.bean.OrderListGoodsBean;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class GoodsInformationWithButtonAdapter extends BaseAdapter {
	// 订单id
	private String orderID;
	/**
	 * The order number, sent only to VariousDetailActivity.
	 */
	private String orderSn;
	// 商品信息集合
	private List<OrderListGoodsBean> list;
	// 与订单的状态有关（1 退货，2 退款，3 售后）
	private int orderState;
	// 与Activity有关
	private Activity activity;

	public GoodsInformationWithButtonAdapter(List<OrderListGoodsBean> list,
			Activity activity, String orderID, String orderSn, int orderState) {
		super();
		this.list = list;
		this.activity = activity;
		this.orderID = orderID;
		this.orderSn = orderSn;
		this.orderState = orderState;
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
	public View getView(int position, View view, ViewGroup parent) {
		Holder holder = null;
		if (view == null) {
			// Inflated with no parent, so the item layout's root layout parameters are not
			// resolved against the list.
			view = LayoutInflater.from(activity).inflate(
					R.layout.item_for_all_order_goods_with_button, null);
			holder = new Holder(view);
			view.setTag(holder);
		} else {
			holder = (Holder) view.getTag();
		}
		holder.setBean(position);
		return view;
	}

	private class Holder {
		// 商品图片
		private ImageView imageView;
		// 商品名称
		private TextView nameTextView;
		// 商品单价
		private TextView priceTextView;
		// 商品数量
		private TextView amountTextView;
		// 商品按钮
		private Button button;

		public Holder(View view) {
			imageView = (ImageView) view
					.findViewById(R.id.activity_normal_wait_acceptance_details_imageView);
			nameTextView = (TextView) view
					.findViewById(R.id.activity_normal_wait_acceptance_details_textView_goods_name);
			priceTextView = (TextView) view
					.findViewById(R.id.activity_normal_wait_acceptance_details_textView_goods_price);
			amountTextView = (TextView) view
					.findViewById(R.id.activity_normal_wait_acceptance_details_textView_goods_amount);
			button = (Button) view
					.findViewById(R.id.activity_normal_wait_acceptance_details_button_back_money);
		}

		public void setBean(final int position) {
			// With an empty list nothing is filled, but the click listener below is still
			// attached.
			if (list.size() != 0) {
				ImageLoader.getInstance().displayImage(
						list.get(position).getGoods_image(), imageView);
				nameTextView.setText(list.get(position).getGoods_name());
				// The price is prefixed with the yuan sign, so a pay price of 12.50 shows as
				// ￥12.50.
				priceTextView.setText("￥"
						+ list.get(position).getGoods_pay_price());
				amountTextView.setText(list.get(position).getGoods_num());

				// In state 1 the button shows only while refund_seller_state is 0 or 3. State 2
				// applies the same rule to return_seller_state. Any other value sets the button to
				// GONE, which a recycled row needs so it does not keep an earlier row's button.
				if (orderState == 1) {
					if (list.get(position).getRefund_seller_state() == 0
							|| list.get(position).getRefund_seller_state() == 3) {
						button.setText("退货");
						button.setVisibility(View.VISIBLE);
					} else {
						button.setVisibility(View.GONE);
					}
				} else if (orderState == 2) {
					if (list.get(position).getReturn_seller_state() == 3
							|| list.get(position).getReturn_seller_state() == 0) {
						button.setText("退款");
						button.setVisibility(View.VISIBLE);
					} else {
						button.setVisibility(View.GONE);
					}
				} else if (orderState == 3) {
					// State 3 sets only the label and leaves the button's visibility unchanged.
					button.setText("售后");
				}
			}
			// 设置按钮监听
			button.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					// 如果是售后调到申请售后的页面
					if (orderState == 3) {
						intent.setClass(activity, ApplyAfterActivity.class);
						intent.putExtra("order_id", orderID);
						intent.putExtra("good_id", list.get(position)
								.getGoods_id());
						activity.startActivity(intent);
					}
					// 退货退款
					else {
						intent.setClass(activity, VariousDetailActivity.class);
						intent.putExtra("order_id", orderID);
						intent.putExtra("order_sn", orderSn);
						intent.putExtra("good_id", list.get(position)
								.getGoods_id());
						intent.putExtra("is_edit", 1);
						int situation = 0;
						// The code comes from the first item's order type, so every row of an
						// order sends the same value. Unpaid and completed give 1, not yet shipped
						// gives 3, and the shipping, receiving, installation and acceptance stages
						// give 2. Draft or any unlisted text leaves 0, and a null order type makes
						// the string switch throw NullPointerException.
						switch (list.get(0).getOrderType()) {
						case "未付款":
							situation = 1;
							break;
						case "未发货":
							situation = 3;
							break;
						case "已发货":
							situation = 2;
							break;
						case "待收货":
							situation = 2;
							break;
						case "已收货待安装":
							situation = 2;
							break;
						case "安装中":
							situation = 2;
							break;
						case "已安装待验收":
							situation = 2;
							break;
						case "验收中":
							situation = 2;
							break;
						case "已完成":
							situation = 1;
							break;
						case "草稿状态":
						default:
							break;
						}
						intent.putExtra("situation_back", situation);
						activity.startActivity(intent);

					}
				}
			});
		}
	}
}
