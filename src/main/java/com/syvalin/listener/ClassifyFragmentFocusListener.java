/*
 * Switches the classify screen between browsing and searching as the search field gains or loses
 * focus. With focus, it hides the product list, shows the search-history list, and shows a cancel
 * label with tag 1. Without focus, it does the reverse, setting an edit label and tag 0 and hiding
 * the label.
 */
package com.syvalin.listener;

import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.syvalin.home.ClassifyFragment;

public class ClassifyFragmentFocusListener implements OnFocusChangeListener {
	private ClassifyFragment fragment;
	private PullToRefreshListView proList;
	private ListView searchListView;
	private TextView editView;

	public ClassifyFragmentFocusListener(ClassifyFragment fragment,
			PullToRefreshListView proList, ListView searchListView, TextView editView) {
		this.fragment = fragment;
		this.proList = proList;
		this.searchListView = searchListView;
		this.editView = editView;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			editView.setText("取消");
			editView.setVisibility(View.VISIBLE);
			editView.setTag(1);
			proList.setVisibility(View.GONE);
			searchListView.setVisibility(View.VISIBLE);
		} else {
			editView.setText("编辑");
			editView.setVisibility(View.GONE);
			editView.setTag(0);
			searchListView.setVisibility(View.GONE);
			// A layout pass is requested before the product list reappears after being gone.
			proList.requestLayout();
			proList.setVisibility(View.VISIBLE);
		}
	}

}
