/*
 * Switches the product list header between search mode and browse mode as the search box gains or
 * loses focus. Gaining focus reloads the search history, shows the history list and a cancel label
 * tagged 1, and hides the sort bar and the result view. Losing focus hides the history and the
 * label, tags the label 0, and brings the sort bar back. The result view is hidden on focus but
 * not restored on blur.
 */
package com.syvalin.listener;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.syvalin.activity.ProListActivity;

/**
 * 商品列表的搜索框获得焦点时显示搜索历史和“取消”，隐藏排序栏；失去焦点时恢复
 */
public class SearchEditFocusListener implements View.OnFocusChangeListener {

	private ProListActivity activity;
	private PullToRefreshListView listView;
	private ListView searchListView;
	private View threeText;
	private View threeLine;
	private TextView editView;
	private View searchResultView;

	public SearchEditFocusListener(ProListActivity activity, TextView defaultTextView,
			PullToRefreshListView listView, ListView searchListView, View threeText,
			View threeLine, TextView editView, View searchResultView) {
		this.activity = activity;
		this.listView = listView;
		this.searchListView = searchListView;
		this.threeText = threeText;
		this.threeLine = threeLine;
		this.editView = editView;
		this.searchResultView = searchResultView;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			// 重新读取搜索历史
			activity.getSearchRecord();
			// The adapter is notified after the activity reloads the history, so the list shows
			// the fresh records.
			activity.searchListAdapter.notifyDataSetChanged();
			editView.setText("取消");
			editView.setVisibility(View.VISIBLE);
			// tag 1 为搜索状态，EditListener 据此把焦点移回列表
			editView.setTag(1);
			threeText.setVisibility(View.GONE);
			threeLine.setVisibility(View.GONE);
			searchResultView.setVisibility(View.GONE);
			searchListView.setVisibility(View.VISIBLE);
			// 列表保持可见：搜索结果返回时列表要能取得焦点
			listView.setVisibility(View.VISIBLE);
		} else {
			editView.setText("编辑");
			editView.setVisibility(View.GONE);
			// Tag 0 marks browse mode, the counterpart of the tag 1 set on focus.
			editView.setTag(0);
			searchListView.setVisibility(View.GONE);
			threeText.setVisibility(View.VISIBLE);
			threeLine.setVisibility(View.VISIBLE);
		}
	}
}
