/*
 * Writes the chosen label into the text view and then dismisses the dialog.
 */
package com.syvalin.listener;

import android.content.DialogInterface;
import android.widget.TextView;

/**
 * 我的金客云 —— 个人资料性别选择的DialogInterface.OnClickListener
 */

public class PersonalDataGenderChoiceListener implements android.content.DialogInterface.OnClickListener {
    private String[] data;
    private TextView textView;
    public PersonalDataGenderChoiceListener(TextView genderTextView, String[] data) {
        this.textView = genderTextView;
        this.data = data;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the index of the chosen item, so data must be in the same order as the dialog's
        // item array.
        textView.setText(data[which]);
        dialog.dismiss();
    }
}
