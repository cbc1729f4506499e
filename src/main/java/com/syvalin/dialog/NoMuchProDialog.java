/*
 * Reuses the forget-password layout as a message dialog whose confirm view is relabelled and wired
 * in onCreate to a NoMuchProDialogListener given this dialog and its context. The constructor adds
 * no text line itself, so callers add each line through the chainable addLineText.
 */
package com.syvalin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvalin.R;
import com.syvalin.listener.NoMuchProDialogListener;

public class NoMuchProDialog extends Dialog {
    private LinearLayout linearLayout;
    private Context      context;
    private TextView     sureTextView;

    public NoMuchProDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        setContentView(R.layout.dialog_forget_password);

        linearLayout = (LinearLayout) findViewById(R.id.dialog_forget_password_text_linearLayout);
        sureTextView = (TextView) findViewById(R.id.dialog_forget_password_sure_textView);
        sureTextView.setText("知道了");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attached in onCreate, on first show, after the constructor has loaded the layout that
        // holds this view.
        findViewById(R.id.dialog_forget_password_sure_textView)
                .setOnClickListener(
                        new NoMuchProDialogListener(NoMuchProDialog.this, context));
    }

    /**
     * Each call appends a centred grey TextView; the size is density-scaled and rounded before
     * setTextSize, e.g. 10 at density 1.5 gives 15.
     */
    public NoMuchProDialog addLineText(String text, int textSize) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#717171"));
        textView.setTextSize(Math.round(context.getResources()
                .getDisplayMetrics().density
                * textSize));
        linearLayout.addView(textView);
        return NoMuchProDialog.this;
    }

}
