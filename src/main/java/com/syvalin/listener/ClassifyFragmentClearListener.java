/*
 * Clears the search history on the classify screen. It empties the shared list, redraws its
 * adapter, and then asks the application object to clear its stored search records.
 */
package com.syvalin.listener;

import android.view.View;
import android.view.View.OnClickListener;

import com.syvalin.JingKeYunApp;
import com.syvalin.adapter.SearchListAdapter;
import com.syvalin.data.SearchData;

import java.util.List;

public class ClassifyFragmentClearListener implements OnClickListener {
	private List<SearchData> searchList;
	private SearchListAdapter searchListAdapter;

	public ClassifyFragmentClearListener(List<SearchData> searchList,
			SearchListAdapter searchListAdapter) {
		this.searchList = searchList;
		this.searchListAdapter = searchListAdapter;
	}

	@Override
	public void onClick(View v) {
		searchList.clear();
		searchListAdapter.notifyDataSetChanged();
		JingKeYunApp.getApp().clearSearchRecord();
	}

}
