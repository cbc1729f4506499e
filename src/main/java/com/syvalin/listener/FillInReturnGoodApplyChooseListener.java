/*
 * Applies a pick from a single-choice dialog: the chosen string from data is shown in the reason
 * view, and the dialog closes.
 */
package com.syvalin.listener;

import android.content.DialogInterface;
import android.widget.TextView;

public class FillInReturnGoodApplyChooseListener implements DialogInterface.OnClickListener {
    private TextView reason;
    private String[] data;

    public FillInReturnGoodApplyChooseListener(TextView reason,String[] data) {
        this.reason = reason;
        this.data = data;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the index of the clicked row, so data must be the same array the dialog lists.
        reason.setText(data[which]);
        dialog.dismiss();
    }
}
