/*
 * Opens a birthday picker. Each click builds a new dialog around the given activity and text view
 * and calls SelectTime on it, so no dialog instance is kept between clicks.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.syvalin.dialog.BirthdayCheckDataDialog;

public class PersonalDataBirthdaySelect implements View.OnClickListener {

    private Activity activity;
    private TextView birthday;

    public PersonalDataBirthdaySelect(Activity activity, TextView birthday) {
        this.activity = activity;
        this.birthday = birthday;
    }

    @Override
    public void onClick(View v) {
        new BirthdayCheckDataDialog(activity, birthday).SelectTime();
    }

}
