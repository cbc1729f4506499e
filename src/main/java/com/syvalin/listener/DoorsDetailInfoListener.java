/*
 * Shows a short fixed toast through the given activity whenever the view is clicked.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

public class DoorsDetailInfoListener implements View.OnClickListener {

    public static final String TAG = "-ljc -- DoorsDetailInfoListener";
    private Activity activity;


    public DoorsDetailInfoListener(Activity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        Toast.makeText(activity, "info", Toast.LENGTH_SHORT).show();
    }
}
