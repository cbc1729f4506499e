/*
 * Applies an entry picked from the area list dialog. It copies the entry's text into the target
 * field. The target's Integer tag decides whether the pick is a province (0) or a city (1); the
 * name and the id looked up from it are then stored on the activity. Last, it sets the chooser
 * flag back to true and closes the dialog.
 */
package com.syvalin.listener;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.syvalin.JingKeYunApp;
import com.syvalin.activity.AddressActivity;

/**
 * 个人中心---点击listing item 的监听
 */
public class ListingAdapterItemListener implements View.OnClickListener {
    private TextView textView;
    /**
     * The field that receives the picked text; its tag says which level it holds.
     */
    private TextView temp;
    private Dialog dialog;
    private AddressActivity activity;

    public ListingAdapterItemListener(TextView textView, TextView temp,
                                      Dialog dialog, AddressActivity activity) {
        this.textView = textView;
        this.temp = temp;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        temp.setText(textView.getText().toString());
        // The tag must be an Integer, since a null tag throws on unboxing. A tag other than 0 or 1
        // only sets the text.
        if ((Integer) temp.getTag() == 0) {
            activity.provinceChoose = textView.getText().toString();
            activity.provinceId = JingKeYunApp.getApp().getCityID(activity.provinceChoose);
        }
        if ((Integer) temp.getTag() == 1) {
            activity.cityChoose = textView.getText().toString();
            activity.cityId = JingKeYunApp.getApp().getCityID(activity.cityChoose);
        }
        activity.isDouble = true;
        dialog.dismiss();
    }

}
