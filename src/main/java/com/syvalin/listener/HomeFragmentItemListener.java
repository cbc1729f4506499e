/*
 * Opens the policy information screen with the row's article id when a home list row of type 4 or
 * 5 is tapped; rows of other types do nothing.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.syvalin.activity.PolicyInformationActivity;
import com.syvalin.data.HomeFragmentData;

import java.util.List;

/**
 * 创建主界面的ListView的条目的监听事件
 */
public class HomeFragmentItemListener implements AdapterView.OnItemClickListener {

    private List<HomeFragmentData> list;
    private Activity activity;

    public HomeFragmentItemListener(Activity activity, List<HomeFragmentData> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Intent intent = new Intent();
        // ListView positions run one ahead of list indexes, so position 3 reads element 2; the
        // test skips the row just past the end, such as position 6 when the list holds 5 elements.
        if (list.size() != position - 1) {
            switch (list.get(position - 1).getType()) {
                // Types 4 and 5 take identical paths, and no other type starts anything.
                case 4:
                    intent.setClass(activity, PolicyInformationActivity.class);
                    intent.putExtra("article_id", list.get(position - 1).getArticle_id());
                    activity.startActivity(intent);
                    break;
                case 5:
                    intent.setClass(activity, PolicyInformationActivity.class);
                    intent.putExtra("article_id", list.get(position - 1).getArticle_id());
                    activity.startActivity(intent);
                    break;
            }
        }
    }
}
