/*
 * Closes the given activity when the view is clicked, ending that screen.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.view.View;

public class FillInReturnGoodApplyNextListener implements View.OnClickListener {
    private Activity activity;

    public FillInReturnGoodApplyNextListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
