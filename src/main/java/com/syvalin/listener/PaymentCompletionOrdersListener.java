/*
 * Handles the orders action on the payment completion screen by showing a short toast. The
 * activity given to the constructor is used only as the toast's context.
 */
package com.syvalin.listener;

import android.view.View;
import android.widget.Toast;

import com.syvalin.activity.PaymentCompletionActivity;

/**
 * 我的金客云  金客值  跳转订单
 */
public class PaymentCompletionOrdersListener implements View.OnClickListener {
    private PaymentCompletionActivity paymentCompletionActivity;
    public static final String TAG = "-------PaymentCompletionOrdersListener ------abc ----";
    public PaymentCompletionOrdersListener(PaymentCompletionActivity paymentCompletionActivity) {
        this.paymentCompletionActivity = paymentCompletionActivity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(paymentCompletionActivity, "跳转", Toast.LENGTH_SHORT).show();
    }
}
