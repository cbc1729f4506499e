/*
 * Shows a short toast when the view is clicked and does nothing else. The stored context is used
 * only to build that toast.
 */
package com.syvalin.listener;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

public class EvaluationAddPhotoListener implements View.OnClickListener {
    public static final String TAG = "-------EvaluationAddPhotoListener ------dev ----";
    private Context context;

    public EvaluationAddPhotoListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(context, "添加照片", Toast.LENGTH_SHORT).show();
    }
}
