/*
 * Dismisses the dialog it was built with when clicked. The clicked view itself is ignored.
 */
package com.syvalin.listener;

import android.app.Dialog;
import android.view.View;

public class ForgetPasswordDialogSureListener implements View.OnClickListener {
    private Dialog dialog;

    public ForgetPasswordDialogSureListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
