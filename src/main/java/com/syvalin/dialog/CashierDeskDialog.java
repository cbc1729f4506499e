/*
 * Dialog with one message, taken from the cashier_desk_dialog_info string resource, and two
 * clickable views that each get a ForgetPasswordDialogSureListener bound to this dialog. Only the
 * one-argument constructor loads the layout and sets the text; the other two pass straight to
 * Dialog and set no layout. Listeners are attached in onCreate, which runs on first show, after
 * the constructor has set the content view.
 */
package com.syvalin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvalin.R;
import com.syvalin.listener.ForgetPasswordDialogSureListener;

public class CashierDeskDialog extends Dialog {
    public final static String TAG = "-ljc -- CashierDeskDialog";
    private LinearLayout       linearLayout;
    private Context            context;
    private TextView           sureTextView;

    public CashierDeskDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        setContentView(R.layout.dialog_cashier_desk);

        linearLayout = (LinearLayout) findViewById(R.id.dialog_cashier_desk_text_dialog);
        sureTextView = (TextView) findViewById(R.id.dialog_cashier_desk_text);
        sureTextView.setText(context.getResources().getString(
                R.string.cashier_desk_dialog_info));
    }

    public CashierDeskDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CashierDeskDialog(Context context, boolean cancelable,
            DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both views get their own instance of the same listener class with the same dialog, so
        // clicking either acts the same way.
        findViewById(R.id.activity_dialog_i_know).setOnClickListener(
                new ForgetPasswordDialogSureListener(CashierDeskDialog.this));
        findViewById(R.id.activity_dialog_cancel).setOnClickListener(
                new ForgetPasswordDialogSureListener(CashierDeskDialog.this));
    }

}
