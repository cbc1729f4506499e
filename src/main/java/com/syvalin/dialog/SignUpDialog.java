/*
 * Signing prompt dialog that inflates any layout the caller names and closes when the given button
 * in that layout is tapped. The constructor sizes the window to a centered 400 by 300 pixels,
 * attaches the view and calls show, so creating an instance displays it at once.
 */
package com.syvalin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.syvalin.R;

/**
 * 签约提示框
 */
public class SignUpDialog extends Dialog {
    private Context context;
    private int defaultButtonID, resources;

    public SignUpDialog(Context context, int resources, int defaultButtonID) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.defaultButtonID = defaultButtonID;
        this.resources = resources;

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        dialogWindow.setGravity(Gravity.CENTER); // 居中显示
        lp.width = 400; // 宽度
        lp.height = 300;
        dialogWindow.setAttributes(lp);

        View mView = LayoutInflater.from(getContext()).inflate(resources, null);
        super.setContentView(mView);
        // defaultButtonID must name a view inside that layout, because the lookup is made on the
        // inflated view.
        mView.findViewById(defaultButtonID).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        show();
    }
}
