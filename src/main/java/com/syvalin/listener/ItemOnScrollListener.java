/*
 * Scroll listener that closes every swiped-open row recorded in the shared list, then empties the
 * list, as soon as the user starts dragging it. Other scroll states and onScroll do nothing.
 */
package com.syvalin.listener;

import android.widget.AbsListView;

import com.syvalin.view.SwipeView;

import java.util.ArrayList;

/**
 * 列表开始滚动时关闭所有已滑开的条目
 */
public class ItemOnScrollListener implements AbsListView.OnScrollListener {

	private ArrayList<SwipeView> unClosedSwipeViews;

	public ItemOnScrollListener(ArrayList<SwipeView> unClosedSwipeViews) {
		this.unClosedSwipeViews = unClosedSwipeViews;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
			// 关闭时 onClose 会从列表中移除该条目，所以遍历副本
			for (SwipeView swipeView : new ArrayList<SwipeView>(unClosedSwipeViews)) {
				swipeView.close();
			}
			// Clearing after the loop leaves the list empty even if a row's close did not remove
			// its own entry.
			unClosedSwipeViews.clear();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}
