/*
 * Binds a list of InformationData to swipeable rows, each showing an image, a title and content
 * text. Every time a row is bound, getView builds new click listeners for the row's content area
 * and delete area. Each listener gets the activity, the same list object, the row position, the
 * same unClosedSwipeViews list and this adapter. Swipe status changes of each row are reported to
 * the activity. The list of open SwipeViews is passed in by the caller, so its contents live
 * outside this adapter.
 */
package com.syvalin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvalin.R;
import com.syvalin.activity.InformationActivity;
import com.syvalin.data.InformationData;
import com.syvalin.listener.ItemActivityInformationContentListener;
import com.syvalin.listener.ItemActivityInformationDeleteListener;
import com.syvalin.view.SwipeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息记录
 */
public class InformationUnEditAdapter extends BaseAdapter {
	/**
	 * The activity serves two roles: it is the inflation context, and it is the swipe status
	 * listener for every row.
	 */
	private InformationActivity context;
	/**
	 * The same reference is handed to every row's listeners, so any change made to it through them
	 * is what getCount and getView read next.
	 */
	private List<InformationData> list;

	public InformationUnEditAdapter(InformationActivity context,
			List<InformationData> list,
			ArrayList<SwipeView> unClosedSwipeViews) {
		this.context = context;
		this.list = list;
		this.unClosedSwipeViews = unClosedSwipeViews;
	}

	@Override
	public int getCount() {
		// A null list gives an empty view instead of an exception.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are row positions, so an item's id changes when an earlier item is removed from the
		// list.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		Holder holder;
		if (convertView == null) {
			holder = new Holder();
			// The view is inflated with no parent, so it is not attached here; the ListView adds
			// it after getView returns.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_activity_information, null);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.item_activity_information_img);// 头像
			holder.title = (TextView) convertView
					.findViewById(R.id.item_activity_information_title);// 标题
			holder.content = (TextView) convertView
					.findViewById(R.id.item_activity_information_content);// 内容
			holder.item = convertView
					.findViewById(R.id.item_activity_information_item);// 内容布局
			holder.delete = convertView
					.findViewById(R.id.item_activity_information_delete_layout);// 删除布局

			holder.swipeView = (SwipeView) convertView
					.findViewById(R.id.item_activity_information_swipe);
			// The holder is kept in the view's tag so a recycled row can skip the findViewById
			// lookups.
			convertView.setTag(holder);
		} else
			holder = (Holder) convertView.getTag();

		// Every field is rebound on each call, because a recycled view still shows the data of the
		// item it last displayed.
		holder.imageView
				.setImageDrawable((list.get(position).getInfoDrawable()));
		holder.title.setText(list.get(position).getInfoTitle());
		holder.content.setText(list.get(position).getInfoContent());

		// 内容布局监听器
		ItemActivityInformationContentListener itemActivityInformationContentListener = new ItemActivityInformationContentListener(
				context, list, position, unClosedSwipeViews,
				InformationUnEditAdapter.this);
		// The listener is rebuilt on each bind so it captures the current position. For example, a
		// view recycled from row 3 to row 9 replaces the old listener with one for row 9.
		holder.item.setOnClickListener(itemActivityInformationContentListener);

		// 删除布局监听器
		ItemActivityInformationDeleteListener itemActivityInformationDeleteListener = new ItemActivityInformationDeleteListener(
				context, list, holder.swipeView, position, unClosedSwipeViews,
				InformationUnEditAdapter.this);
		// The delete listener also receives this row's SwipeView, so it acts on the row that was
		// tapped.
		holder.delete.setOnClickListener(itemActivityInformationDeleteListener);
		// 滑动监听
		holder.swipeView.setOnSwipeStatusChangeListener(context);
		return convertView;
	}

	

	// 定义一个未被关闭的数组用来存取未滑开关闭状态的SwipeView
	private ArrayList<SwipeView> unClosedSwipeViews;
	/**
	 * Holder caches a row's subviews. The time field is not assigned in getView.
	 */
	class Holder {
		private ImageView imageView;// 封面图片
		private TextView title;// 标题
		private View item;// 内容布局
		private View delete;// 删除布局
		private TextView content;// 内容
		private TextView time;// 发件时间
		private SwipeView swipeView;

	}

	// 关闭所有的SwipeView
	private void closeAllSwipeView() {
		// Calls close on each SwipeView in the shared list; the list itself is not emptied here.
		for (SwipeView swipeView2 : unClosedSwipeViews) {
			swipeView2.close();
		}
	}

}
