/*
 * Toggles keyboard focus between a search field and a pull-to-refresh list on each click, using
 * the clicked view's tag as the on/off state.
 */
package com.syvalin.listener;

import android.view.View;
import android.widget.EditText;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class EditListener implements View.OnClickListener {
    private EditText searchEditText;
    private PullToRefreshListView listView;

    public EditListener(EditText searchEditText, PullToRefreshListView listView) {
        this.searchEditText = searchEditText;
        this.listView = listView;
    }

    @Override
    public void onClick(View v) {
        // A tag equal to Integer 0 gives focus to the search field and flips the tag to 1. Any
        // other tag returns focus to the list and resets it to 0. The tag must be set before the
        // first click, because getTag is called on it directly.
        if(v.getTag().equals(0)){
            if(searchEditText != null){
                searchEditText.setFocusable(true);
                searchEditText.setFocusableInTouchMode(true);
                searchEditText.requestFocus();
            }
            v.setTag(1);
        }else{
            listView.setFocusable(true);
            listView.setFocusableInTouchMode(true);
            listView.requestFocus();
            v.setTag(0);
        }
    }
}
