/*
 * Runs a product search with the text in the search field. It clears the shared product list,
 * calls the hosting ProListActivity's http method with the query and 0, and saves the query to the
 * app's search history.
 */
package com.syvalin.listener;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.syvalin.JingKeYunApp;
import com.syvalin.activity.ProListActivity;
import com.syvalin.adapter.ProListAdapter;
import com.syvalin.data.ProductData;

import java.util.List;

public class FindListener implements View.OnClickListener {
    private TextView editView;
    private View findView;
    private PullToRefreshListView listView;
    private EditText searchEditText;
    private final View searchResultView;
    private final TextView searchResultTextView;
    private  ProListAdapter adapter;
    private  View noFindView;
    private List<ProductData> list;

    public FindListener(TextView editView,View findView,PullToRefreshListView listView,EditText searchEditText, View searchResultView, TextView searchResultTextView, ProListAdapter adapter,View noFindView,List<ProductData> list) {
        this.editView = editView;
        this.findView = findView;
        this.listView = listView;
        this.searchEditText = searchEditText;
        this.searchResultView = searchResultView;
        this.searchResultTextView = searchResultTextView;
        this.adapter = adapter;
        this.noFindView = noFindView;
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        // The clicked view's context must be a ProListActivity, because it is cast to that class.
        // mGoodsName holds the query only while http is called and is set back to null right
        // after.
        list.clear();
        ((ProListActivity)v.getContext()).mGoodsName = searchEditText.getText().toString();
        ((ProListActivity)v.getContext()).http(searchEditText.getText().toString(), 0);
        // Every search is saved to history, with no check for an empty query.
        JingKeYunApp.getApp().saveSearchRecord(searchEditText.getText().toString());
        ((ProListActivity)v.getContext()).mGoodsName = null;
    }
}
