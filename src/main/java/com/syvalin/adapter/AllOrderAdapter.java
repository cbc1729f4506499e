/*
 * Binds a list of order beans to list rows, each showing the order time, amount, a state label and
 * one nested goods view per item in the order. The numeric order_state picks the label colour,
 * which buttons are visible, and which detail screen a row tap opens; each screen gets the order
 * id and usually the invoice id. State 10 has the only in-place action: cancelling posts a state
 * change and, if it succeeds, removes the order from the shared list and refreshes the list. The
 * list is held by reference, so the caller and the adapter see the same removals.
 */
package com.syvalin.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.R;
import com.syvalin.activity.CashierDeskActivity;
import com.syvalin.activity.EvaluationActivity;
import com.syvalin.activity.IntentDetailActivity;
import com.syvalin.activity.VariousDetailActivity;
import com.syvalin.activity.myorder.NormalCancelDetailsActivity;
import com.syvalin.activity.myorder.NormalWaitAcceptanceDetailsActivity;
import com.syvalin.activity.myorder.NormalWaitInstallDetailsActivity;
import com.syvalin.activity.myorder.NormalWaitPayActivity;
import com.syvalin.activity.myorder.NormalWaitTakeDetailsActivity;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.ChangeOrderStateBean;
import com.syvalin.http.bean.OrderListGoodsBean;
import com.syvalin.http.bean.OrderListInfoBean;
import com.syvalin.http.post.ChangeOrderStatePostBean;
import com.syvalin.util.TimeUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class AllOrderAdapter extends BaseAdapter {

	/**
	 * Shared with the caller, not copied, so a successful cancel in setBean also removes the order
	 * from the caller's list.
	 */
	private List<OrderListInfoBean> list;
	/**
	 * Used to inflate rows, read resources, show toasts and dialogs, and start the detail
	 * activities.
	 */
	private Activity activity;
	private CheckBox checkBox;
	private TextView editTextView;
	private Button deleteButton;

	public AllOrderAdapter(List<OrderListInfoBean> list, Activity activity) {
		super();
		this.list = list;
		this.activity = activity;
		this.deleteButton = deleteButton;
	}


	@Override
	public int getCount() {
		// A null list counts as empty, so the ListView shows no rows instead of failing.
		return list == null? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		// The bean at this index; an index outside the list throws IndexOutOfBoundsException.
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids shift after an order is removed.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		Holder holder;
		if (convertView == null) {
			// Inflating with a null parent drops the layout_* attributes on the root of the row
			// layout.
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_for_all_order_list, null);
			holder = new Holder(convertView);
			convertView.setTag(holder);
		} else{
			holder = (Holder) convertView.getTag();
		}
		holder.setBean(position);
		// A recycled row still holds the goods views of the order it last showed, so they are
		// cleared before adding this order's goods; without this the goods would pile up.
		holder.linearLayout.removeAllViews();
		// Inflates and fills one child per goods entry; an order with no goods leaves the
		// container empty.
		for (int i = 0; i < list.get(position).getGoods().size(); i ++) {
			View v = LayoutInflater.from(activity).inflate(R.layout.item_for_all_order_goods, null);
			ImageView imageView = (ImageView)v.findViewById(R.id.activity_all_order_imageView);
			ImageLoader.getInstance().displayImage(list.get(position).getGoods().get(i).getGoods_image(), imageView);
			TextView nameTextView = (TextView) v.findViewById(R.id.activity_normal_wait_pay_textView_goods_name);
			nameTextView.setText(list.get(position).getGoods().get(i).getGoods_name());
			TextView priceTextView = (TextView) v.findViewById(R.id.activity_normal_wait_pay_textView_goods_price);
			// Prefixes the pay price with the yuan sign, e.g. "12.50" becomes "￥12.50".
			priceTextView.setText("￥" + list.get(position).getGoods().get(i).getGoods_pay_price());
			TextView amountTextView = (TextView) v.findViewById(R.id.activity_normal_wait_pay_textView_goods_amount);
			// Shows the quantity as, e.g., "x3" for 3.
			amountTextView.setText("x" + list.get(position).getGoods().get(i).getGoods_num());
			holder.linearLayout.addView(v);
		}
		return convertView;
	}

	/**
	 * Caches the views of one inflated row; it is stored in the row's tag and reused whenever the
	 * row is recycled.
	 */
	private class Holder {
		private TextView timeTextView;
		private TextView stateTextView;
		private TextView otherTextView;
		private TextView moneyTextView;
		private Button leftButton;
		private Button rightButton;
		private View viewLay;
		private LinearLayout linearLayout;
		private ListView listView;
		/**
		 * The label's original colours, kept so state 10 can restore them on a row last tinted by
		 * another state.
		 */
		private ColorStateList stateDefaultColors;

		public Holder(View view) {
			timeTextView = (TextView) view.findViewById(R.id.activity_all_order_textView_order_time);
			stateTextView = (TextView) view.findViewById(R.id.activity_all_order_textView_order_state);
			// Must be read here, before any setBean call changes the label colour, or the saved
			// colours would be a state tint.
			stateDefaultColors = stateTextView.getTextColors();
			otherTextView = (TextView) view.findViewById(R.id.activity_all_order_textView_select_state);
			moneyTextView = (TextView) view.findViewById(R.id.activity_all_order_textView_goods_money);
			leftButton = (Button) view.findViewById(R.id.all_order_button_left);
			rightButton = (Button) view.findViewById(R.id.all_order_button_right);
			viewLay = view.findViewById(R.id.view);
			linearLayout = (LinearLayout) view.findViewById(R.id.all_order_linear);
		}

		/**
		 * Each case sets the visibility of the extra text and both buttons and replaces the
		 * row-tap listener, because a recycled Holder keeps whatever the previous order set.
		 */
		public void setBean(final int position) {
			String time = list.get(position).getAdd_time();
			//订单时间
			timeTextView.setText(activity.getResources().getString(R.string.order_time) + TimeUtils.getDateToString2(time));
			//订单金额
			moneyTextView.setText(activity.getResources().getString(R.string.order_money_with_sign) + list.get(position).getOrder_amount());
			// parseInt throws NumberFormatException on a null or non-numeric state; a number with
			// no case falls to default and changes nothing, so the row keeps what it last showed.
			int state = Integer.parseInt(list.get(position).getOrder_state());
			switch (state) {
			case 0://已取消
				stateTextView.setText("已取消");
				stateTextView.setTextColor(activity.getResources().getColor(R.color.another_type_color_grey));
				otherTextView.setVisibility(View.GONE);
				leftButton.setVisibility(View.GONE);
				rightButton.setVisibility(View.GONE);
				// The listener captures the position and reads list.get(position) only on click,
				// so it uses whatever order is at that index at click time.
				viewLay.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.setClass(activity, NormalCancelDetailsActivity.class);
						intent.putExtra("order_id",list.get(position).getOrder_id());
						intent.putExtra("invoice_id",list.get(position).getInv_id());
						activity.startActivity(intent);
					}
				});
				break;
			case 10://待付款
				stateTextView.setText("待付款");
				stateTextView.setTextColor(stateDefaultColors);
				otherTextView.setVisibility(View.VISIBLE);
				leftButton.setVisibility(View.VISIBLE);
				rightButton.setVisibility(View.VISIBLE);
				leftButton.setText("去付款");
				// Opens the cashier screen with the order id, the order number and the amount to
				// pay.
				leftButton.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.setClass(activity, CashierDeskActivity.class);
						intent.putExtra("order_id",list.get(position).getOrder_id());
						intent.putExtra("orderSn", list.get(position).getOrder_sn());
						intent.putExtra("order_price", list.get(position).getOrder_amount());
						activity.startActivity(intent);
						
					}
				});
				rightButton.setText("取消订单");
				rightButton.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// Asks for confirmation first; the negative button only dismisses the
						// dialog.
						AlertDialog.Builder builder = new AlertDialog.Builder(activity);
						builder.setMessage("确认要取消订单吗？");
						builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								// The bean is captured before the request so the later removal
								// targets this order object even if positions shift while the
								// request is pending.
								final OrderListInfoBean order = list.get(position);
								HttpService.changeOrderState(activity, new ShowData<ChangeOrderStateBean>() {
									
									@Override
									public void showData(ChangeOrderStateBean bean) {
										// Success is read from the first element of the info list:
										// 1 means cancelled, any other value shows the retry
										// toast; an empty info list throws.
										int result = bean.getData().getInfo().get(0);
										if (result == 1) {
											Toast.makeText(activity, "订单取消成功", Toast.LENGTH_SHORT).show();
											// Updates this holder's views at once; the removal and
											// notifyDataSetChanged that follow then rebind every
											// visible row from the shortened list.
											stateTextView.setText("已取消");
											otherTextView.setVisibility(View.GONE);
											leftButton.setVisibility(View.GONE);
											rightButton.setVisibility(View.GONE);
											list.remove(order);
											notifyDataSetChanged();
										} else{
											Toast.makeText(activity, "订单取消失败，请重试", Toast.LENGTH_SHORT).show();
										}
									}
								}, new ChangeOrderStatePostBean(Integer.parseInt(list.get(position).getOrder_id()), "0"));
								// Dismissed right after the request is sent; the result comes back
								// later through showData.
								dialog.dismiss();
							}
						});
						builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
						AlertDialog alertDialog = builder.create();
						alertDialog.show();
					}
				});
				viewLay.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.setClass(activity, NormalWaitPayActivity.class);
						intent.putExtra("order_id",list.get(position).getOrder_id());
						intent.putExtra("invoice_id",list.get(position).getInv_id());
						activity.startActivity(intent);
					}
				});
				break;
			case 20://待发货
				stateTextView.setText("待发货");
				stateTextView.setTextColor(activity.getResources().getColor(R.color.color_orange));
				otherTextView.setVisibility(View.GONE);
				// The right button is labelled and wired but set GONE, so its refund handler
				// cannot be tapped in this state.
				rightButton.setText("申请退款");
				leftButton.setVisibility(View.GONE);
				rightButton.setVisibility(View.GONE);//不能退款
				rightButton.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.setClass(activity, VariousDetailActivity.class);
						// Tells the detail screen this is state 20 (value 3) and that it opens in
						// apply mode (is_edit 1).
						intent.putExtra("situation_back", 3);//2为待收货,3为待发货
						intent.putExtra("order_id",list.get(position).getOrder_id());
						intent.putExtra("is_edit", 1);//1为申请，0为查看
						activity.startActivity(intent);
					}
				});
				viewLay.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.setClass(activity, NormalWaitTakeDetailsActivity.class);
						intent.putExtra("order_id",list.get(position).getOrder_id());
						intent.putExtra("invoice_id",list.get(position).getInv_id());
						activity.startActivity(intent);
					}
				});
				break;
			case 30://待收货
				stateTextView.setText("待收货");
				stateTextView.setTextColor(activity.getResources().getColor(R.color.color_orange));
				otherTextView.setVisibility(View.GONE);
				// As in state 20, the return button is set up but hidden, so its handler is not
				// reachable.
				rightButton.setText("申请退货");
				leftButton.setVisibility(View.GONE);
				rightButton.setVisibility(View.GONE);//不能退货
				rightButton.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.setClass(activity, VariousDetailActivity.class);
						// Same screen as the state 20 handler, but situation_back is 2 for state
						// 30.
						intent.putExtra("situation_back", 2);//2为待收货,3为待发货
						intent.putExtra("order_id",list.get(position).getOrder_id());
						intent.putExtra("is_edit", 1);//1为申请，0为查看
						activity.startActivity(intent);
					}
				});
				viewLay.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.setClass(activity, NormalWaitTakeDetailsActivity.class);
						intent.putExtra("order_id",list.get(position).getOrder_id());
						intent.putExtra("invoice_id",list.get(position).getInv_id());
						activity.startActivity(intent);
					}
				});
				break;
			case 40://待安装
				stateTextView.setText("待安装");
				stateTextView.setTextColor(activity.getResources().getColor(R.color.head_green));
				otherTextView.setVisibility(View.GONE);
				leftButton.setVisibility(View.GONE);
				rightButton.setVisibility(View.GONE);
				viewLay.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.setClass(activity, NormalWaitInstallDetailsActivity.class);
						intent.putExtra("order_id",list.get(position).getOrder_id());
						intent.putExtra("invoice_id",list.get(position).getInv_id());
						activity.startActivity(intent);
					}
				});
				break;
			case 50://安装中
				stateTextView.setText("安装中");
				stateTextView.setTextColor(activity.getResources().getColor(R.color.head_green));
				otherTextView.setVisibility(View.GONE);
				leftButton.setVisibility(View.GONE);
				rightButton.setVisibility(View.GONE);
				// An empty handler still replaces the listener a recycled row might hold, so a tap
				// does not open the previous order's screen.
				viewLay.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
					}
				});
				break;
			case 60://待验收
				stateTextView.setText("待验收");
				stateTextView.setTextColor(activity.getResources().getColor(R.color.text_color_type_red));
				otherTextView.setVisibility(View.GONE);
				leftButton.setVisibility(View.GONE);
				rightButton.setVisibility(View.GONE);
				viewLay.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.setClass(activity, NormalWaitAcceptanceDetailsActivity.class);
						intent.putExtra("order_id",list.get(position).getOrder_id());
						intent.putExtra("invoice_id",list.get(position).getInv_id());
						activity.startActivity(intent);
					}
				});
				break;
			case 70://验收中
				stateTextView.setText("验收中");
				stateTextView.setTextColor(activity.getResources().getColor(R.color.head_green));
				otherTextView.setVisibility(View.GONE);
				leftButton.setVisibility(View.GONE);
				rightButton.setVisibility(View.GONE);
				viewLay.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// No screen opens in state 70; a tap only shows a toast.
						Toast.makeText(activity, "正在验收中", Toast.LENGTH_SHORT).show();
					}
				});
				break;
			case 80://待评价
				stateTextView.setText("待评价");
				otherTextView.setVisibility(View.GONE);
				leftButton.setVisibility(View.GONE);
				rightButton.setVisibility(View.VISIBLE);
				rightButton.setText("评价");
				// Opens the evaluation screen with the order id only.
				rightButton.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.setClass(activity, EvaluationActivity.class);
						intent.putExtra("order_id",list.get(position).getOrder_id());
						activity.startActivity(intent);
					}
				});
				viewLay.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.setClass(activity, IntentDetailActivity.class);
						intent.putExtra("order_id",list.get(position).getOrder_id());
						intent.putExtra("invoice_id",list.get(position).getInv_id());
						activity.startActivity(intent);
					}
				});
				break;
			case 100://已完成
				stateTextView.setText("已完成");
				otherTextView.setVisibility(View.GONE);
				leftButton.setVisibility(View.GONE);
				rightButton.setVisibility(View.VISIBLE);
				rightButton.setText("已评价");
				// The button only shows a label here and is made non-clickable.
				rightButton.setClickable(false);
				viewLay.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.setClass(activity, IntentDetailActivity.class);
						intent.putExtra("order_id",list.get(position).getOrder_id());
						intent.putExtra("invoice_id",list.get(position).getInv_id());
						activity.startActivity(intent);
					}
				});
				break;

			// Unknown state codes leave the row as last bound.
			default:
				break;
			}
			
		}

		
	}

}
