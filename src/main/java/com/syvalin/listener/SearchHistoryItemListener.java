/*
 * Replays a search-history entry. It puts the tapped record into the search box, hides the result
 * and not-found views, and shows the product list. It then clicks the header search button, so the
 * normal search path runs with that text.
 */
package com.syvalin.listener;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.syvalin.R;
import com.syvalin.adapter.ProListAdapter;
import com.syvalin.data.SearchData;

import java.util.List;

/**
 * 点击搜索历史：把该记录填入搜索框并用搜索按钮搜索
 */
public class SearchHistoryItemListener implements AdapterView.OnItemClickListener {

	private PullToRefreshListView listView;
	private View searchResultView;
	private View noFindView;
	private List<SearchData> searchList;
	private EditText searchEditText;

	public SearchHistoryItemListener(PullToRefreshListView listView, TextView searchResultTextView,
			View searchResultView, View noFindView, ProListAdapter adapter,
			List<SearchData> searchList, EditText searchEditText) {
		this.listView = listView;
		this.searchResultView = searchResultView;
		this.noFindView = noFindView;
		this.searchList = searchList;
		this.searchEditText = searchEditText;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// 列表有一个头部（和一个清空历史的尾部）
		int index = position - ((ListView) parent).getHeaderViewsCount();
		// Rejects taps outside the records. With one header, position 0 gives index -1 and is
		// ignored, and position 3 gives record 2. A footer tap gives an index equal to the list
		// size and is also ignored.
		if (index < 0 || index >= searchList.size()) {
			return;
		}
		// The box is filled before the button click below, so it already holds the record when the
		// search starts.
		searchEditText.setText(searchList.get(index).getHistory());
		searchResultView.setVisibility(View.GONE);
		noFindView.setVisibility(View.GONE);
		listView.setVisibility(View.VISIBLE);
		// 搜索按钮的 FindListener 清空商品列表、搜索并记录
		parent.getRootView().findViewById(R.id.head_find).performClick();
	}
}
