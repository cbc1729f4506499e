// Stand-in for the pull-to-refresh library, which can't be had here: a ListView version. The list
// has one header row (so data rows start at position 1) that shows a label while a refresh from
// the start runs.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {
    private TextView headerLabel;

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        FrameLayout header = new FrameLayout(context);
        headerLabel = new TextView(context);
        headerLabel.setGravity(Gravity.CENTER);
        headerLabel.setText("正在载入...");
        headerLabel.setVisibility(GONE);
        header.addView(headerLabel, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        getRefreshableView().addHeaderView(header, null, false);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context, attrs);
        listView.setId(android.R.id.list);
        return listView;
    }

    @Override
    protected void onRefreshing(boolean fromStart) {
        if (fromStart) {
            headerLabel.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void onReset() {
        headerLabel.setVisibility(GONE);
    }
}
