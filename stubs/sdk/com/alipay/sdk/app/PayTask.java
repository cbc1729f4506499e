// Stand-in for the com.alipay.sdk payment SDK, which can't be had here: no payment service can be
// reached, so every payment ends as cancelled (resultStatus 6001), never paid. Call it off the
// main thread, as the caller does.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={6001};result={};memo={用户取消支付，支付服务不可用}";
    }
}
