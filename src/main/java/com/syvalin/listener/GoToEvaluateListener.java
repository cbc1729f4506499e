/*
 * Opens the evaluation screen with the intent handed in at construction, then finishes the screen
 * that held the clicked view.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.syvalin.activity.EvaluationActivity;

/**
 * 跳转评价页面点击监听
 */
public class GoToEvaluateListener implements View.OnClickListener {

    private Intent intent;

    public GoToEvaluateListener(Intent intent) {
        this.intent = intent;
    }

    @Override
    public void onClick(View v) {

        // setClass replaces only the target, so extras the caller put on the intent reach
        // EvaluationActivity; the view's context must be an Activity for the cast that follows.
        intent.setClass(v.getContext(), EvaluationActivity.class);
        v.getContext().startActivity(intent);
        ((Activity) v.getContext()).finish();

    }
}
