/*
 * Clears the search history: it empties the shown list, refreshes the activity's adapter, then
 * clears the stored record. The clicked view's context must be a ProListActivity for the cast to
 * succeed.
 */
package com.syvalin.listener;

import android.view.View;

import com.syvalin.JingKeYunApp;
import com.syvalin.activity.ProListActivity;
import com.syvalin.data.SearchData;

import java.util.List;

public class ProListSearchFootListener implements View.OnClickListener
{
	private List<SearchData> searchDataList;

	public ProListSearchFootListener(List<SearchData> searchDataList)
	{
		this.searchDataList = searchDataList;
	}

	@Override public void onClick(View v)
	{
		searchDataList.clear();
		((ProListActivity) v.getContext()).searchListAdapter.notifyDataSetChanged();
		JingKeYunApp.getApp().clearSearchRecord();
	}
}
