/*
 * Binds collected goods entries into swipeable rows for a MyCollectGoodsFragment. The fragment
 * supplies the activity used for inflation and also acts as the swipe status listener for every
 * row. getView inflates a row or reuses one whose Holder sits in the view tag, then writes price,
 * info, image and advert. It then attaches a detail listener to the row body and a delete listener
 * to the right-hand area. Before the detail listener, which is given the whole list, is attached,
 * the row position is stored as the body view's tag.
 */
package com.syvalin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvalin.R;
import com.syvalin.data.GoodsData;
import com.syvalin.fragment.MyCollectGoodsFragment;
import com.syvalin.listener.DeleteMyCollectGoodsItem;
import com.syvalin.listener.GoodsDetailInfoListener;
import com.syvalin.util.ImageLoader;
import com.syvalin.view.SwipeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @ClassName: GoodsAdapter
 * @Description: 这个类是商品列表的的适配器
 * 
 */
public class GoodsAdapter extends BaseAdapter {

	public static final String TAG = "-ljc -- GoodsAdapter";

	// 数据源
	public List<GoodsData> list;
	private boolean isdelete;

	private LinearLayout layout;
	private TextView selectTextView, deleteTextView;
	private MyCollectGoodsFragment context;
	private String userId;
	private ArrayList<SwipeView> swipeViewArrayList;

	/**
	 * 
	 * 创建一个新的实例 GoodsAdapter.
	 * 
	 * 
	 */
	public GoodsAdapter(MyCollectGoodsFragment context, List<GoodsData> list,
			ArrayList<SwipeView> swipeViewArrayList, TextView seleteTextView,
			TextView deleteTextView, LinearLayout layout, String userId) {
		this.layout = layout;
		this.selectTextView = seleteTextView;
		this.deleteTextView = deleteTextView;
		this.list = list;
		this.swipeViewArrayList = swipeViewArrayList;
		this.context = context;
		this.userId = userId;
	}

	@Override
	public int getCount() {
		// A null list reports zero rows.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {

		// Returns null rather than failing when no list has been supplied.
		return list == null ? null : list.get(position);
	}

	@Override
	public long getItemId(int position) {

		return list == null ? 0 : position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		if (convertView == null) {
			holder = new Holder();
			// The row is inflated against the parent without being attached, so it keeps the
			// layout's own width and height parameters and the ListView adds it itself.
			convertView = LayoutInflater.from(context.getActivity()).inflate(
					R.layout.item_goods_info, parent, false);
			holder.goodsView = (ImageView) convertView
					.findViewById(R.id.item_goods_info_goods_view);
			holder.advert = (TextView) convertView
					.findViewById(R.id.item_goods_info_goods_advert);
			holder.goodsInfo = (TextView) convertView
					.findViewById(R.id.item_goods_info_goods_info);
			holder.item = convertView.findViewById(R.id.item_goods_info_item);
			holder.goodsMoney = (TextView) convertView
					.findViewById(R.id.item_goods_info_goods_money);
			holder.deleteRight = convertView
					.findViewById(R.id.item_fragment_goods_delete_layout);
			holder.deleteLeft = (ImageView) convertView
					.findViewById(R.id.item_goods_info_item_left_delete);
			holder.swipeView = (SwipeView) convertView
					.findViewById(R.id.item_goods_swipeView);
			convertView.setTag(holder);

		} else {
			holder = (Holder) convertView.getTag();
		}
		// The left delete icon is hidden on every bind, so a recycled row starts hidden whatever
		// its earlier use showed.
		holder.deleteLeft.setVisibility(View.INVISIBLE);
		GoodsData date = list.get(position);
		holder.goodsMoney.setText(date.getGoodsMoney());
		holder.goodsInfo.setText(date.getGoodsInfo());
		// This is the app's own ImageLoader utility with a static call, not the Universal Image
		// Loader singleton used by the other adapters.
		ImageLoader.displayImage(date.getGoodsView(), holder.goodsView);
		holder.advert.setText(date.getAdvert());
		holder.swipeView.setOnSwipeStatusChangeListener(context);
		// 设置下面的事件
		holder.item.setTag(position);
		holder.item.setOnClickListener(new GoodsDetailInfoListener(context
				.getActivity(), list));
		// A new delete listener is built on every bind with this adapter, the fragment, the shared
		// list, the user id and the current position, so a recycled row acts on the item it now
		// shows.
		holder.deleteRight.setOnClickListener(new DeleteMyCollectGoodsItem(
				this, context, list, userId, position));

		return convertView;
	}

	class Holder {
		private ImageView goodsView, deleteLeft;
		private TextView advert, goodsInfo, goodsMoney;
		private View deleteRight, item;
		private SwipeView swipeView;
	}

}
