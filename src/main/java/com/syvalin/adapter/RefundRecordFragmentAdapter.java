/*
 * Binds refund records to list rows: each row shows an order number, a status label and an order
 * time, then a container holding one child view per goods entry. getView reuses the row and its
 * Holder through the view tag, calls Holder.setBean for the header fields, empties the goods
 * container and inflates a new child for every goods entry. Each child's button and body both open
 * VariousDetailActivity with the record's order_id and that entry's goods_id; the button sends
 * is_apply 1 and the body sends is_apply 0. The inner Holder reads the adapter's list and activity
 * directly.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvalin.R;
import com.syvalin.activity.VariousDetailActivity;
import com.syvalin.http.bean.ServiceReturnListDataListBean;
import com.syvalin.http.bean.ServiceReturnListDataListGoodsBean;
import com.syvalin.util.TimeUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class RefundRecordFragmentAdapter extends BaseAdapter {
	
	/**
	 * A null list yields zero rows; getItem and getView index it directly, so they rely on being
	 * called only for positions below getCount.
	 */
	private List<ServiceReturnListDataListBean> list;
	
	/**
	 * Used to inflate goods views, resolve colours and start the detail screen, so it must stay
	 * usable while rows are bound.
	 */
	private Activity activity;
	private LayoutInflater layoutInflater;

	public RefundRecordFragmentAdapter(List<ServiceReturnListDataListBean> list, Activity activity) {
		super();
		this.list = list;
		this.activity = activity;
		layoutInflater = LayoutInflater.from(activity);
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		Holder holder = null;
		if(convertView == null){
			// Inflating with a null parent means the row layout's root layout params are not
			// applied.
			convertView = layoutInflater.inflate(R.layout.item_refund_record, null);
			holder = new Holder(convertView);
			convertView.setTag(holder);
		}else{
			holder = (Holder) convertView.getTag();
		}
		
		// The header is filled before the goods children are rebuilt; setBean reads the same list
		// entry by position.
		holder.setBean(position);
		
		//清空
		holder.layout.removeAllViews();
		
		// A recycled row still holds the previous position's goods views, which is why the
		// container is emptied just above; then one child is inflated per goods entry, so three
		// goods add three views and an empty goods list adds none.
		for(int i = 0; i < list.get(position).getGoods().size(); i++){
			View view = LayoutInflater.from(activity).inflate(R.layout.item_fund_apply_fragment_goods_view, null);
			
			RelativeLayout goodsLayout = (RelativeLayout) view.findViewById(R.id.item_fund_apply_fragment_goods_layout);
			
			//商品图片
			ImageView goodsPicImageView = (ImageView) view.findViewById(R.id.item_after_icon);
			ImageLoader.getInstance().displayImage(list.get(position).getGoods().get(i).getGoods_image(), goodsPicImageView);
			
			//商品名字
			TextView nameTextView = (TextView) view.findViewById(R.id.item_after_name);
			nameTextView.setText(list.get(position).getGoods().get(i).getGoods_name());
			
			Button button = (Button) view.findViewById(R.id.item_after_button);
			// Copied to a final local so each click listener keeps the index of its own goods
			// entry, since the loop variable cannot be captured.
			final int goodsIndex = i;
			
			// Goods views are inflated fresh on every bind, so hiding the button here never
			// carries over to another row; for seller_state values other than 1, 2 or 3 the button
			// keeps its layout's text and visibility.
			switch (list.get(position).getSeller_state()) {
			case "1":
				button.setText("取消申请");
				break;
			case "2":
				button.setVisibility(View.GONE);
				break;
			case "3":
				button.setVisibility(View.GONE);
				break;
			}
			
			// Captures the row position. good_id comes from the goods entry of the goods view
			// that was tapped.
			button.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// is_apply 1 marks the button path; tapping the goods area below sends the
					// same extras with is_apply 0.
					Intent intent = new Intent();
					intent.setClass(activity, VariousDetailActivity.class);
					intent.putExtra("situation_back", 3);
					intent.putExtra("order_id", String.valueOf(list.get(position).getOrder_id()));
					intent.putExtra("good_id", String.valueOf(list.get(position).getGoods().get(goodsIndex).getGoods_id()));
					intent.putExtra("is_edit", 0);
					intent.putExtra("is_apply", 1);
					activity.startActivity(intent);
				}
			});
			
			goodsLayout.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {

					// All three handled states send identical extras, and any other seller_state
					// starts nothing. good_id is taken from the tapped goods entry.
					switch (list.get(position).getSeller_state()) {
					case "1":	
						Intent intent1 = new Intent();
						intent1.putExtra("order_id", String.valueOf(list.get(position).getOrder_id()));
						intent1.putExtra("good_id", String.valueOf(list.get(position).getGoods().get(goodsIndex).getGoods_id()));
						intent1.putExtra("is_edit", 0);
						intent1.setClass(activity, VariousDetailActivity.class);
						intent1.putExtra("is_apply", 0);
						intent1.putExtra("situation_back", 3);
						activity.startActivity(intent1);
						break;
					case "2":
						//申请详情界面
						Intent intent = new Intent();
						intent.putExtra("order_id", String.valueOf(list.get(position).getOrder_id()));
						intent.putExtra("good_id", String.valueOf(list.get(position).getGoods().get(goodsIndex).getGoods_id()));
						intent.putExtra("is_edit", 0);
						intent.setClass(activity, VariousDetailActivity.class);
						intent.putExtra("is_apply", 0);
						intent.putExtra("situation_back", 3);
						activity.startActivity(intent);
						break;
					case "3":
						//申请详情界面
						Intent intent2 = new Intent();
						intent2.putExtra("order_id", String.valueOf(list.get(position).getOrder_id()));
						intent2.putExtra("good_id", String.valueOf(list.get(position).getGoods().get(goodsIndex).getGoods_id()));
						intent2.putExtra("is_edit", 0);
						intent2.setClass(activity, VariousDetailActivity.class);
						intent2.putExtra("is_apply", 0);
						intent2.putExtra("situation_back", 3);
						activity.startActivity(intent2);
						break;
					}
				}
			});
			
			// Children are appended in goods order, so they appear in the same order as
			// getGoods().
			holder.layout.addView(view);
		}
		
		
		
		return convertView;
	}
	
	
	
	
	/**
	 * Caches one row's header views so findViewById runs only when the row is first inflated; as
	 * an inner class it uses the adapter's list and activity.
	 */
	private class Holder{
		
		private TextView orderNumberText;
		private TextView orderStateText;
		private TextView orderTimeText;
		private LinearLayout layout;
		
		public Holder(View itme) {
			this.orderNumberText = (TextView) itme.findViewById(R.id.item_refund_record_order_number);
			this.orderStateText = (TextView) itme.findViewById(R.id.item_refund_record_order_state);
			this.orderTimeText = (TextView) itme.findViewById(R.id.item_refund_record_order_time);
			
			this.layout = (LinearLayout) itme.findViewById(R.id.item_refund_record_view);
		}
		
		/**
		 * refund_state 1 or 2 shows the orange pending label; refund_state 3 defers to
		 * seller_state (1 pending in orange, 2 approved in head_green, 3 rejected in red). For
		 * example, refund_state 3 with seller_state 2 shows 已通过 in head_green. For any other
		 * refund_state, or seller_state outside 1 to 3, the label's text and colour are not set
		 * here.
		 */
		public void setBean(int i){
			
			//显示订单号
			orderNumberText.setText("订单号:" + list.get(i).getOrder_sn());
			
			//判断订单状态
			if (list.get(i).getRefund_state().equals("1") || list.get(i).getRefund_state().equals("2")) {
				
				//待审核
				orderStateText.setText("待审核");
				orderStateText.setTextColor(activity.getResources().getColor(R.color.color_orange));
				
			} else if (list.get(i).getRefund_state().equals("3")){
				
				//按卖家处理状态显示
				switch (list.get(i).getSeller_state()) {
				case "1":
						orderStateText.setText("待审核");
						orderStateText.setTextColor(activity.getResources().getColor(R.color.color_orange));
						break;
				case "2":
						orderStateText.setText("已通过");
						orderStateText.setTextColor(activity.getResources().getColor(R.color.head_green));
						break;
				case "3":
						orderStateText.setText("未通过");
						orderStateText.setTextColor(activity.getResources().getColor(R.color.red));
						break;
				}
			}
			
			//显示下单时间
			orderTimeText.setText("下单时间:" + TimeUtils.getDateToString2(String.valueOf(list.get(i).getAdd_time())));
		}
	}
	
	

}
