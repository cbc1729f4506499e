/*
 * Renders a list of LookStateData that mixes three row kinds, chosen by getType. Type 0 is a
 * heading. Type 1 is a goods row with image, name, price and quantity. Type 2 is a post row with a
 * dot, a time, content text and a line. getItemViewType returns the type and getViewTypeCount
 * returns 3, so a recycled view is only reused for rows of its own type. That is what makes the
 * holder cast in the recycle branch match. A post row flagged last gets a visible line and
 * head_title_color text. Any other post row is reset to the line visibility and text colours saved
 * when a post row was inflated.
 */
package com.syvalin.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvalin.R;
import com.syvalin.data.LookStateData;
import com.syvalin.data.LookStateGoodsHolder;
import com.syvalin.data.LookStateHeadHolder;
import com.syvalin.data.LookStatePostHolder;

import java.util.List;

public class LookStateAdapter extends BaseAdapter {
	private List<LookStateData> list;
	private Context context;
	/**
	 * Each of these three holder fields refers only to the row being bound by the current getView
	 * call. They are reassigned on every call of the matching type.
	 */
	private LookStateHeadHolder lookStateHeadHolder;
	private LookStateGoodsHolder lookStateGoodsHolder;
	private LookStatePostHolder lookStatePostHolder;
	/**
	 * Line visibility and text colours of a post row as inflated, restored on rows not flagged
	 * last.
	 */
	private int postLineVisibility;
	/**
	 * These are saved each time a post row is inflated. All post rows come from the same layout,
	 * so later inflations overwrite them with the layout's own defaults.
	 */
	private ColorStateList postTimeColors;
	private ColorStateList postStateColors;

	public LookStateAdapter(List<LookStateData> list, Context context) {
		this.list = list;
		this.context = context;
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
	public View getView(int position, View view, ViewGroup arg2) {
		// The data is read first because its type decides the layout, the holder class and the
		// binding.
		LookStateData lookStateData = list.get(position);

		if (null == view) {
			// Only types 0, 1 and 2 have a layout here.
			switch (lookStateData.getType()) {
			case 0:

				lookStateHeadHolder = new LookStateHeadHolder();
				// The view is inflated with no parent, so it is not attached; the ListView adds
				// it.
				view = LayoutInflater.from(context).inflate(
						R.layout.item_look_state_head, null);

				lookStateHeadHolder.head = (TextView) view
						.findViewById(R.id.item_look_state_head_type);

				view.setTag(lookStateHeadHolder);
				break;
			case 1:

				lookStateGoodsHolder = new LookStateGoodsHolder();
				view = LayoutInflater.from(context).inflate(
						R.layout.item_look_state_goods, null);

				lookStateGoodsHolder.image = (ImageView) view
						.findViewById(R.id.item_look_state_goods_image);
				lookStateGoodsHolder.goods = (TextView) view
						.findViewById(R.id.item_look_state_goods_name);
				lookStateGoodsHolder.money = (TextView) view
						.findViewById(R.id.item_look_state_goods_money);
				lookStateGoodsHolder.number = (TextView) view
						.findViewById(R.id.item_look_state_goods_number);

				view.setTag(lookStateGoodsHolder);
				break;
			case 2:

				lookStatePostHolder = new LookStatePostHolder();
				view = LayoutInflater.from(context).inflate(
						R.layout.item_look_state_post, null);

				lookStatePostHolder.line = view
						.findViewById(R.id.white_view);
				lookStatePostHolder.dot = (ImageView) view
						.findViewById(R.id.item_look_state_post_dot);
				lookStatePostHolder.state = (TextView) view
						.findViewById(R.id.item_look_state_post_state);
				lookStatePostHolder.time = (TextView) view
						.findViewById(R.id.item_look_state_post_time);
				// The defaults are captured before any isLast styling runs. Without this, a view
				// recycled from a last row would have nothing to go back to.
				postLineVisibility = lookStatePostHolder.line.getVisibility();
				postTimeColors = lookStatePostHolder.time.getTextColors();
				postStateColors = lookStatePostHolder.state.getTextColors();

				view.setTag(lookStatePostHolder);
				break;
			default:
				break;
			}
		} else {
			// The tag can be cast by type because the ListView only passes back a view of the same
			// type, as reported by getItemViewType.
			switch (lookStateData.getType()) {
			case 0:
				lookStateHeadHolder = (LookStateHeadHolder) view.getTag();
				break;
			case 1:
				lookStateGoodsHolder = (LookStateGoodsHolder) view.getTag();
				break;
			case 2:
				lookStatePostHolder = (LookStatePostHolder) view.getTag();
				break;
			default:
				break;
			}
		}

		// Binding is done apart from creation, so fresh and recycled views are both filled with
		// this position's data.
		switch (lookStateData.getType()) {
		case 0:
			lookStateHeadHolder.head.setText(lookStateData.getTitle());
			break;
		case 1:
			lookStateGoodsHolder.image.setImageDrawable(lookStateData.getImage());
			lookStateGoodsHolder.goods.setText(lookStateData.getName());
			lookStateGoodsHolder.money.setText("￥"+lookStateData.getMoney());
			lookStateGoodsHolder.number.setText("x"+lookStateData.getNumber());
			break;
		case 2:
			lookStatePostHolder.dot.setImageDrawable(lookStateData.getDot());
			lookStatePostHolder.time.setText(lookStateData.getTime());
			lookStatePostHolder.state.setText(lookStateData.getContent());
			// Both branches set all three properties. If a view that showed the last post is
			// reused for an earlier post, the else branch removes the highlight; without it, the
			// line and colour would stay.
			if(lookStateData.isLast()){
				lookStatePostHolder.line.setVisibility(View.VISIBLE);
				lookStatePostHolder.time.setTextColor(context.getResources().getColor(R.color.head_title_color));
				lookStatePostHolder.state.setTextColor(context.getResources().getColor(R.color.head_title_color));
			} else {
				// The saved values restore the row's state from inflation, not a fixed colour.
				lookStatePostHolder.line.setVisibility(postLineVisibility);
				lookStatePostHolder.time.setTextColor(postTimeColors);
				lookStatePostHolder.state.setTextColor(postStateColors);
			}
			break;
		default:
			break;
		}

		return view;
	}

	@Override
	public int getItemViewType(int position) {
		LookStateData lookStateData = list.get(position);
		// The value must lie between 0 and getViewTypeCount() - 1, which is 0 to 2 here, as the
		// adapter view contract requires.
		return lookStateData.getType();
	}

	@Override
	public int getViewTypeCount() {
		// This count must match the number of types that getView handles.
		return 3;
	}
}
