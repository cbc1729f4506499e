/*
 * Binds collected goods into fixed rows for the selection-and-delete mode of
 * MyCollectGoodsFragment, each row showing a radio-style icon driven by GoodsData.isChoose. A tap
 * on a row goes to GoodsSelectDeleteListener with the list, the position and this adapter. After
 * each bind, showAllSelectOrCancel relabels and rewires the shared select-all text view, and the
 * shared delete text view gets a fresh GoodsDeleteListener. Both text views and the list come from
 * outside at construction and are changed by this adapter on every bind.
 */
package com.syvalin.adapter;

import android.graphics.drawable.Drawable;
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
import com.syvalin.listener.AllSelectGoodsListener;
import com.syvalin.listener.ChancelAllSelectGoodsListener;
import com.syvalin.listener.GoodsDeleteListener;
import com.syvalin.listener.GoodsSelectDeleteListener;
import com.syvalin.util.ImageLoader;
import com.syvalin.view.SwipeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @ClassName: GoodsNoMoveAdapter
 * 
 */
public class GoodsNoMoveAdapter extends BaseAdapter {

	public static final String TAG = "-ljc -- GoodsAdapter";

	// 数据源
	private List<GoodsData> list;
	private boolean isdelete;

	private LinearLayout layout;
	private TextView selectTextView, deleteTextView;
	private MyCollectGoodsFragment context;
	private String userId;
	private ArrayList<SwipeView> swipeViewArrayList;

	/**
	 * 
	 * 创建一个新的实例 GoodsNoMoveAdapter.
	 * 
	 * 
	 */
	public GoodsNoMoveAdapter(MyCollectGoodsFragment context,
			List<GoodsData> list, TextView seleteTextView,
			TextView deleteTextView, LinearLayout layout, String userId) {
		this.layout = layout;
		this.selectTextView = seleteTextView;
		this.deleteTextView = deleteTextView;
		this.list = list;
		this.userId = userId;
		this.context = context;
	}

	@Override
	public int getCount() {
		// A null list reports zero rows.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {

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
			// Inflating against the parent without attaching keeps the row layout's own size
			// parameters.
			convertView = LayoutInflater.from(context.getActivity()).inflate(
					R.layout.item_goods_info_no_move, parent, false);
			holder.goodsView = (ImageView) convertView
					.findViewById(R.id.item_goods_info_goods_view);
			holder.advert = (TextView) convertView
					.findViewById(R.id.item_goods_info_goods_advert);
			holder.goodsInfo = (TextView) convertView
					.findViewById(R.id.item_goods_info_goods_info);
			holder.item = convertView.findViewById(R.id.item_goods_info_item);
			holder.goodsMoney = (TextView) convertView
					.findViewById(R.id.item_goods_info_goods_money);
			holder.deleteLeft = (ImageView) convertView
					.findViewById(R.id.item_goods_info_item_left_delete);
			convertView.setTag(holder);

		} else {
			holder = (Holder) convertView.getTag();
		}
		
		// The click listener is replaced on every bind, so a recycled row reports its current
		// position.
		convertView.setOnClickListener(new GoodsSelectDeleteListener(context
				.getActivity(), list, position, this));

		GoodsData date = list.get(position);
		Drawable drawable;
		// The icon follows isChoose: a chosen item shows the true radio drawable and any other
		// item the false one, so a recycled row never keeps a stale state.
		if (date.isChoose()) {
			drawable = context.getResources().getDrawable(
					R.drawable.receipt_radio_button_true);
			list.get(position).setIsChoose(true);
		} else {
			drawable = context.getResources().getDrawable(
					R.drawable.receipt_radio_button_false);
			list.get(position).setIsChoose(false);
		}
		holder.deleteLeft.setImageDrawable(drawable);
		holder.goodsMoney.setText(date.getGoodsMoney());
		holder.goodsInfo.setText(date.getGoodsInfo());
		ImageLoader.displayImage(date.getGoodsView(), holder.goodsView);
		holder.advert.setText(date.getAdvert());

		// Recomputed on every bind, so the select-all control reflects the whole list rather than
		// only this row.
		showAllSelectOrCancel();

		// The shared delete view gets a new listener on every bind, so it carries the position of
		// whichever row was bound last.
		deleteTextView.setOnClickListener(new GoodsDeleteListener(context,
				userId, list, position, this));

		return convertView;
	}

	// 设置全选与全部不选的代码
	private void showAllSelectOrCancel() {
		// Walks the list and counts chosen items. Each item, chosen or not, resets the label to
		// all_checked with an AllSelectGoodsListener. An empty list leaves the text view
		// untouched.
		int num = 0;
		// 遍历整个集合
		for (int i = 0; i < list.size(); i++) {

			if (list.get(i).isChoose()) {
				num++;
				selectTextView.setText(context.getResources().getString(
						R.string.all_checked));
				selectTextView.setOnClickListener(new AllSelectGoodsListener(
						list, this));
				// This holds only at the last item, and only when every item is chosen. For
				// example, 3 of 3 chosen reaches num 3 at i = 2 and switches to all_not_checked
				// with the cancel listener, while 2 of 3 chosen keeps the select-all variant.
				if (num == list.size()) {
					selectTextView.setText(context.getResources().getString(
							R.string.all_not_checked));
					selectTextView
							.setOnClickListener(new ChancelAllSelectGoodsListener(
									list, this));
				}
			} else {
				selectTextView.setText(context.getResources().getString(
						R.string.all_checked));
				selectTextView.setOnClickListener(new AllSelectGoodsListener(
						list, this));
			}
		}
	}

	class Holder {
		private ImageView goodsView, deleteLeft;
		private TextView advert, goodsInfo, goodsMoney;
		private View deleteRight, item;
		private SwipeView swipeView;
	}

}
