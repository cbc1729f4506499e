/*
 * Loads more comments on the evaluate screen while comments remain, five per page. Otherwise it
 * replaces the tip text and hides the show checkbox.
 */
package com.syvalin.listener;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.syvalin.R;
import com.syvalin.activity.GoodsEvaluateActivity;

public class GoodsEvaluateShowListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Pages loaded so far; this listener keeps its own count and increments it before each load.
     */
    private int page;
    private CheckBox show;
    private TextView tip;
    private int commentCount;

    public GoodsEvaluateShowListener(CheckBox show, int page, int commentCount, TextView tip) {
        this.show = show;
        this.page = page;
        this.commentCount = commentCount;
        this.tip = tip;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            GoodsEvaluateActivity activity = (GoodsEvaluateActivity) buttonView.getContext();
            // Example: page 2 with 12 comments gives 10 < 12, so page 3 is requested; at page 3,
            // 15 is not below 12, so the checkbox is hidden.
            if (page * 5 < commentCount) {
                page++;
                activity.initData(page);
                // Unchecking resets the box so the next tap fires a checked change again; the
                // resulting false event is ignored by the isChecked test.
                show.setChecked(false);
            } else {
                tip.setText(buttonView.getContext().getString(R.string.hide_evaluate));
                show.setVisibility(View.GONE);
            }
        }
    }


}
