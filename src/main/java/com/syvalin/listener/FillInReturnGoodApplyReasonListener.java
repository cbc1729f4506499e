/*
 * Opens a single-choice dialog of return reasons, with the reason now shown in the text view
 * preselected. FillInReturnGoodApplyChooseListener writes the picked reason back into that view.
 */
package com.syvalin.listener;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

public class FillInReturnGoodApplyReasonListener implements View.OnClickListener {
    private String[] why = {"卖家缺货","买错了","不想要了"};
    private Integer number;
    private TextView reason;

    public FillInReturnGoodApplyReasonListener(TextView reason) {
        this.reason = reason;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(v.getContext());
        alertDialog.setTitle("请选择:");
        // Text that matches neither of the first two options preselects index 2, the last option.
        if(reason.getText().equals("卖家缺货")){
            number = 0;
        }else if(reason.getText().equals("买错了")){
            number = 1;
        }else{
            number = 2;
        }
        alertDialog.setSingleChoiceItems(why, number,new FillInReturnGoodApplyChooseListener(reason,why));
        alertDialog.setNegativeButton("取消",null);
        alertDialog.create().show();
    }
}
